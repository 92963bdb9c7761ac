/*
 * Bundles what hiding after a delay needs: a Handler on the main looper, the hide action, a
 * scheduled flag and a pending count, all public for the caller to manage.
 */
package app.viewer;

import android.os.Handler;
import android.os.Looper;

/** Hides something after a delay unless cancelled. */
public final class DelayedHider {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable;
    public boolean scheduled;
    public int pendingCount;

    public DelayedHider(Runnable hideRunnable) {
        this.hideRunnable = hideRunnable;
    }
}
