// Stand-in for androidx ActivityRecreator's posted steps: kind 0 hands the token to the callbacks, kind 1 unregisters them.
package app.tasks;

import android.app.Application;

final class HookRunnable implements Runnable {
    private final Application application;
    private final LifecycleCallback callback;
    private final int kind;
    private final Object token;

    HookRunnable(LifecycleCallback callback, int kind, Object token) {
        this(null, callback, kind, token);
    }

    HookRunnable(Application application, LifecycleCallback callback, int kind, Object token) {
        this.application = application;
        this.callback = callback;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        if (kind == 0) {
            callback.token = token;
        } else {
            application.unregisterActivityLifecycleCallbacks(callback);
        }
    }
}
