// Stand-in for androidx NotificationCompat.Action (shrunk name F.r).
package F;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class r {
    public Bundle a;
    public IconCompat b;
    public boolean c = true;
    public boolean d = true;
    public int e;
    public CharSequence f;
    public PendingIntent g;

    public r(int icon, CharSequence title, PendingIntent intent) {
        e = icon;
        f = title;
        g = intent;
    }
}
