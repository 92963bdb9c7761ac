package contract;

import android.content.Intent;

import sync.SyncResult;

/** An activity-result contract; also the path extra that FileListActivity opens and the Uri it answers with. */
public abstract class ResultContract {
    public static final String EXTRA_PATH = "com.onemagic.files.extra.PATH";

    public abstract Intent createIntent(activity.HostActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public SyncResult getSynchronousResult(activity.HostActivity context, Object input) {
        return null;
    }

    public static void putPathExtra(Intent intent, x4.p_2 path) {
        intent.putExtra(EXTRA_PATH, path.toString());
    }

    public static Object readResult(Intent intent) {
        return intent.getData();
    }
}
