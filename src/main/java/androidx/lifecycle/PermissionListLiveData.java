package androidx.lifecycle;

import android.os.AsyncTask;

import app.permission.contract.SuccessResult;
import app.tasks.ActionRunnable;

/** Loads the entries of its permission names in the background from the start. */
public class PermissionListLiveData extends K_2 {
    public final Object permissionNames;

    public PermissionListLiveData(String[] permissionNames) {
        super(new SuccessResult(null));
        this.permissionNames = permissionNames;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ActionRunnable(22, this));
    }
}
