/*
 * Shows the rationale in a plain alert whose OK button has no listener, so pressing it only
 * dismisses the dialog.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.onemagic.files.R;

/** Tells why the notification permission is asked for. */
public class RationaleDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.notification_permission_rationale)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
