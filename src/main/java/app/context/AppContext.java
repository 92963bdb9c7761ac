/*
 * Finds the running Application by reflection on the platform's activity thread; any reflective
 * failure becomes an IllegalStateException.
 */
package app.context;

import android.app.Application;
import android.content.pm.PackageManager;

/** The running application, as the platform's activity thread holds it. */
public final class AppContext {
    public static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The package manager of that application; each call repeats the reflective lookup.
     */
    public static PackageManager packageManager() {
        return get().getPackageManager();
    }
}
