package androidx.lifecycle;

import android.os.AsyncTask;

import app.permission.contract.SuccessResult;
import app.tasks.ActionRunnable;

/** Loads the entries of the permission names M1 in the background from the start. */
public class J_2 extends K_2 {
    public final Object M1;

    public J_2(String[] permissionNames) {
        super(new SuccessResult(null));
        M1 = permissionNames;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ActionRunnable(22, this));
    }
}
