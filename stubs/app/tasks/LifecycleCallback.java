// Stand-in for androidx ActivityRecreator's LifecycleCheckCallbacks: watches the activity being recreated.
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class LifecycleCallback implements Application.ActivityLifecycleCallbacks {
    Activity activity;
    Object token;

    LifecycleCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    /**
     * Empty here; androidx's callback uses pause to stop a destroyed, unstarted activity through
     * the activity thread.
     */
    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
