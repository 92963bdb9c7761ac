// Stand-in for androidx ContextCompat.LegacyServiceMapHolder (shrunk name G.g_2).
package G;

import android.app.NotificationManager;
import android.content.Context;
import android.os.storage.StorageManager;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    /** SERVICES */
    public static final Map<Class<?>, String> a = new HashMap<>();

    static {
        // Maps only three services in this stub; androidx's holder maps many more.
        a.put(NotificationManager.class, Context.NOTIFICATION_SERVICE);
        a.put(StorageManager.class, Context.STORAGE_SERVICE);
        a.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }
}
