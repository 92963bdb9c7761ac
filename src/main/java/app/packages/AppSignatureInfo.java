package app.packages;

import android.content.pm.PackageInfo;

import java.util.List;

/** An APK's package info and label, with SHA-1 digests of its signers and of its past signers. */
public final class AppSignatureInfo {
    public final PackageInfo packageInfo;
    public final String label;
    public final List<String> signingCertificateSha1s;
    public final List<String> pastSigningCertificateSha1s;

    public AppSignatureInfo(PackageInfo packageInfo, String label, List<String> signingCertificateSha1s,
                            List<String> pastSigningCertificateSha1s) {
        this.packageInfo = packageInfo;
        this.label = label;
        this.signingCertificateSha1s = signingCertificateSha1s;
        this.pastSigningCertificateSha1s = pastSigningCertificateSha1s;
    }
}
