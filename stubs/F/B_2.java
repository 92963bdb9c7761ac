// Stand-in for androidx NotificationManagerCompat.Api24Impl (shrunk name F.B_2).
package F;

import android.app.NotificationManager;

public final class B_2 {
    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
