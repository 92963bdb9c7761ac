package app.uids;

import android.os.AsyncTask;
import android.os.Process;

import androidx.lifecycle.K_2;

import app.context.AppContext;
import app.permission.contract.SuccessResult;
import app.tasks.ActionRunnable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Publishes the uids a file's owner or group can be chosen from: the system uids, then each app's uid; loaded in
 * the background from the start (ActionRunnable's default kind).
 */
public final class UidListLoader extends K_2 {
    private static final int[] SYSTEM_UIDS = {0, Process.SYSTEM_UID, Process.SHELL_UID};

    public UidListLoader() {
        super(new SuccessResult(null));
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ActionRunnable(28, this));
    }

    public ArrayList loadGroups() {
        ArrayList<AppGroup> groups = new ArrayList<>();
        for (int uid : SYSTEM_UIDS) {
            groups.add(new AppGroup(uid, getUidName(uid), Collections.emptyList(), Collections.emptyList()));
        }
        return groups;
    }

    public String getUidName(int uid) {
        return uid == 0 ? "root" : AppContext.packageManager().getNameForUid(uid);
    }
}
