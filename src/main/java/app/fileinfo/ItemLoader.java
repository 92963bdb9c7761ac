package app.fileinfo;

import android.os.AsyncTask;

import androidx.lifecycle.K_2;

import app.permission.contract.SuccessResult;
import app.tasks.ActionRunnable;
import x4.p_2;

/** Loads something about a file in the background from the start (ActionRunnable's kind: 20 item, 21 APK, 25 media info) and publishes it as a Result. */
public final class ItemLoader extends K_2 {
    public final p_2 path;

    public ItemLoader(p_2 path, int kind) {
        super(new SuccessResult(null));
        this.path = path;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ActionRunnable(kind, this));
    }
}
