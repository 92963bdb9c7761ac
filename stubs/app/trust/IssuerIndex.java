// Stand-in for OkHttp's TrustRootIndex under the name the store implements, so that OkHttp's chain cleaner runs it.
package app.trust;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface IssuerIndex extends TrustRootIndex {
    X509Certificate findIssuerCert(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuerCert(cert);
    }
}
