package app;

import android.app.Application;

/**
 * The running application, as the platform's ActivityThread holds it.
 */
public final class AppContext {
    public static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
