package app.uids;

import android.os.Process;

import androidx.lifecycle.K_2;

import app.context.AppContext;
import app.permission.contract.SuccessResult;

import java.util.ArrayList;
import java.util.Collections;

/** Publishes the uids a file's owner can be chosen from: the system uids, then each app's uid. */
public final class UidListLoader extends K_2 {
    private static final int[] SYSTEM_UIDS = {0, Process.SYSTEM_UID, Process.SHELL_UID};

    public UidListLoader() {
        super(new SuccessResult(null));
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
