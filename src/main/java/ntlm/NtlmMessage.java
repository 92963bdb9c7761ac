package ntlm;

import android.app.DialogFragment;
import android.app.Fragment;

/** Shows a dialog fragment over a fragment. */
public final class NtlmMessage {
    public static void show(DialogFragment dialog, Fragment fragment) {
        dialog.show(fragment.getChildFragmentManager(), dialog.getClass().getName());
    }
}
