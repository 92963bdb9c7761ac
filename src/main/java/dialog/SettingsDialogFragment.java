package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.onemagic.files.R;

/** Points to the app's settings, where a permission the system no longer asks for can be granted. */
public class SettingsDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.notification_permission_settings)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", getActivity().getPackageName(), null))))
                .create();
    }
}
