// Stand-in for androidx NotificationCompat.Builder's state (shrunk name F.s_2).
package F;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class s_2 {
    public final Context context;
    public final ArrayList<r> actions = new ArrayList<>();
    public final ArrayList personList = new ArrayList();
    public final ArrayList<r> invisibleActions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public CharSequence contentInfo;
    public int priority;
    public boolean showWhen = true;
    public CharSequence subText;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public String category;
    public Bundle extras;
    public int color;
    public final String channelId;
    /**
     * Starts false here, whereas NotificationCompat.Builder's constructor sets it to true.
     */
    public boolean allowSystemGeneratedContextualActions;
    public final Notification notification = new Notification();
    public ArrayList people = new ArrayList();

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }
}
