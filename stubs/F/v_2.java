// Stand-in for androidx NotificationCompatBuilder.Api23Impl (shrunk name F.v_2).
package F;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class v_2 {
    private v_2() {
    }

    public static Notification.Action.Builder createBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    public static void setLargeIcon(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }
}
