package app.imageinfo;

import android.os.AsyncTask;

import androidx.lifecycle.K_2;

import app.permission.contract.SuccessResult;
import app.tasks.ActionRunnable;
import x4.p_2;

/** Loads an image's size and metadata in the background from the start. */
public final class ImageInfoLoader extends K_2 {
    public final String mimeType;
    public final p_2 path;

    public ImageInfoLoader(p_2 path, String mimeType) {
        super(new SuccessResult(null));
        this.path = path;
        this.mimeType = mimeType;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ActionRunnable(27, this));
    }

    private volatile boolean closed;

    /** After this, a load that finishes publishes nothing. */
    public void close() {
        closed = true;
    }

    @Override
    public void postValue(Object value) {
        if (!closed) {
            super.postValue(value);
        }
    }
}
