package L6;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/** Fragment helpers. */
public final class FragmentHelpers {
    /** Starts an activity, or says that no app can take the intent. */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
