package com.onemagic.files.fileproperties.apk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.files.ops.ActionLambda;

import com.onemagic.files.R;

/** The APK tab of a file's properties: the permissions the APK requests, listed on a click. */
public class FilePropertiesApkTabFragment extends Fragment {
    public static final String ARG_PATH = "path";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PackageInfo packageInfo = getActivity().getPackageManager()
                .getPackageArchiveInfo(getArguments().getString(ARG_PATH), PackageManager.GET_PERMISSIONS);
        String[] requested = packageInfo != null ? packageInfo.requestedPermissions : null;
        TextView permissions = new TextView(inflater.getContext());
        permissions.setText(getString(R.string.file_properties_apk_requested_permissions_count,
                requested != null ? requested.length : 0));
        if (requested != null) {
            permissions.setOnClickListener(new ActionLambda(packageInfo, 10, this)::h);
        }
        return permissions;
    }
}
