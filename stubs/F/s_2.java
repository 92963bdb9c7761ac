// Stand-in for androidx NotificationCompat.Builder's state (shrunk name F.s_2).
package F;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class s_2 {
    public final Context a;
    public final ArrayList<r> b = new ArrayList<>();
    public final ArrayList c = new ArrayList();
    public final ArrayList<r> d = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public CharSequence h;
    public int i;
    public boolean j = true;
    public CharSequence k;
    public int l;
    public int m;
    public boolean n;
    public String o;
    public Bundle p;
    public int q;
    public final String r;
    public boolean s;
    public final Notification t = new Notification();
    public ArrayList u = new ArrayList();

    public s_2(Context context, String channelId) {
        a = context;
        r = channelId;
        t.when = System.currentTimeMillis();
        t.audioStreamType = -1;
    }
}
