// Stand-in for androidx NotificationCompat.Action (shrunk name F.r).
package F;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class r {
    public Bundle extras;
    public IconCompat icon;
    public boolean allowGeneratedReplies = true;
    public boolean showsUserInterface = true;
    public int iconResId;
    public CharSequence title;
    public PendingIntent actionIntent;

    public r(int icon, CharSequence title, PendingIntent intent) {
        iconResId = icon;
        this.title = title;
        actionIntent = intent;
    }
}
