/*
 * Shows an APK's properties in one text view. onCreateView builds the view, starts a loader on the
 * path argument and observes it with this fragment as lifecycle owner, and show redraws the view
 * from each result. A failure shows its exception and an empty result clears the text. Otherwise
 * the label, the current and past signer digests and a count of requested permissions fill one
 * formatted string.
 */
package com.onemagic.files.fileproperties.apk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.fileinfo.ItemLoader;
import app.files.ops.ActionLambda;
import app.packages.AppSignatureInfo;
import app.permission.contract.Failure;
import app.permission.contract.Result;

import com.onemagic.files.R;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;

/** The APK tab of a file's properties: its label, signers and the permissions it requests, listed on a click. */
public class FilePropertiesApkTabFragment extends Fragment {
    public static final String ARG_PATH = "path";

    /** Loads the APK's info in the background. */
    public ItemLoader loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        // The path string must be in the arguments under ARG_PATH.
        loader = new ItemLoader(new LinuxPath(new File(getArguments().getString(ARG_PATH))), 21);
        loader.observe(this, result -> show(view, (Result) result));
        return view;
    }

    private void show(TextView view, Result result) {
        AppSignatureInfo info = (AppSignatureInfo) result.getValue();
        if (result instanceof Failure || info == null) {
            view.setText(result instanceof Failure ? String.valueOf(((Failure) result).exception) : null);
            return;
        }
        // This is null when the package requests no permissions, so the count falls back to 0; an
        // APK that requests 3 shows a count of 3.
        String[] requested = info.packageInfo.requestedPermissions;
        view.setText(getString(R.string.file_properties_apk_info, info.label,
                TextUtils.join("\n", info.signingCertificateSha1s), TextUtils.join("\n", info.pastSigningCertificateSha1s),
                getString(R.string.file_properties_apk_requested_permissions_count, requested != null ? requested.length : 0)));
        if (requested != null) {
            // The click is wired only when there is a list to show.
            view.setOnClickListener(new ActionLambda(info.packageInfo, 10, this)::invoke);
        }
    }
}
