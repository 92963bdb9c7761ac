// Stand-in for androidx NotificationManagerCompat (shrunk name F.H_2).
package F;

import android.app.NotificationManager;
import android.content.Context;

public final class H_2 {
    public final NotificationManager notificationManager;

    /**
     * Unlike NotificationManagerCompat, the context itself is not kept.
     */
    public H_2(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
