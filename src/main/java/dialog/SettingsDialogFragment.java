package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import activity.HostActivity;

import app.permission.contract.ActivityResultContracts;
import app.permission.contract.CallbackHolder;
import app.permission.contract.PermissionResultCallback;

import com.onemagic.files.R;

/**
 * Points to the app's settings, where a permission the system no longer asks for can be granted; coming back is
 * answered through the settings contract (kind 0) and its callback (kind 0).
 */
public class SettingsDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.notification_permission_settings)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ((HostActivity) getActivity()).registerForActivityResult(
                        new ActivityResultContracts(0), new PermissionResultCallback(new CallbackHolder(null, null, null), 0))
                        .launch(kotlin.Unit.INSTANCE))
                .create();
    }
}
