package toast;

import android.content.Context;
import android.widget.Toast;

/** Context.showToast: shows a string resource as a toast. */
public final class Toasts {
    public static void show(int textId, int duration, Context context) {
        Toast.makeText(context, textId, duration).show();
    }
}
