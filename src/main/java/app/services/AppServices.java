/*
 * Static access to the running application's context and its content resolver, looked up through
 * ActivityThread on every call rather than stored.
 */
package app.services;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.Context;

/** The application's context and what it serves. */
public final class AppServices {
    public static final ClassLoader classLoader = AppServices.class.getClassLoader();

    private AppServices() {
    }

    public static Context context() {
        return ActivityThread.currentApplication();
    }

    public static ContentResolver contentResolver() {
        return context().getContentResolver();
    }
}
