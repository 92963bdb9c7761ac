package com.onemagic.files.fileproperties.apk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.onemagic.files.R;

/** Lists the permissions an APK requests. */
public class PermissionListDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Args args = getArguments().getParcelable(Args.class.getName());
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.file_properties_apk_requested_permissions)
                .setItems(args.permissions, null).setPositiveButton(android.R.string.ok, null).create();
    }

    public static final class Args implements Parcelable {
        public static final Creator<Args> CREATOR = new Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel source) {
                return new Args(source.createStringArray());
            }

            @Override
            public Args[] newArray(int size) {
                return new Args[size];
            }
        };

        public final String[] permissions;

        public Args(String[] permissions) {
            this.permissions = permissions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(permissions);
        }
    }
}
