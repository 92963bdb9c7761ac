/*
 * Shows an APK's requested permissions in a dialog. onCreateDialog reads the Args parcel, observes
 * a live data that resolves the permission names, and refills a plain list adapter that the dialog
 * shows. Args carries the names through a Parcel as one string array, which CREATOR reads back in
 * the same form.
 */
package com.onemagic.files.fileproperties.apk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ArrayAdapter;

import androidx.lifecycle.PermissionListLiveData;

import app.packages.PermissionEntry;
import app.permission.contract.Failure;
import app.permission.contract.Result;

import com.onemagic.files.R;

import java.util.List;

/** Lists the permissions an APK requests, with the labels and descriptions the system has for them. */
public class PermissionListDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The caller must store Args under this class-name key, or args is null and the line that
        // uses it throws.
        Args args = getArguments().getParcelable(Args.class.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        new PermissionListLiveData(args.permissions).observeForever(value -> {
            Result result = (Result) value;
            // Clearing first makes each result replace the rows rather than add to them.
            adapter.clear();
            if (result instanceof Failure) {
                adapter.add(String.valueOf(((Failure) result).exception));
            } else if (result.getValue() != null) {
                for (PermissionEntry entry : (List<PermissionEntry>) result.getValue()) {
                    // There is one row per entry: its label, or its name when it has no label,
                    // with the description on a second line when it has one.
                    adapter.add((entry.label != null ? entry.label : entry.name)
                            + (entry.description != null ? "\n" + entry.description : ""));
                }
            }
            return null;
        });
        // Rows have no click action, and the OK button only closes the dialog.
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.file_properties_apk_requested_permissions)
                .setAdapter(adapter, null).setPositiveButton(android.R.string.ok, null).create();
    }

    public static final class Args implements Parcelable {
        public static final Creator<Args> CREATOR = new Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel source) {
                // Reads back the one string array that writeToParcel writes.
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
