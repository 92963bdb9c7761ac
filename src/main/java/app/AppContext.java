package app;

import android.app.Application;

/**
 * The running application, under the name some callers use; app.context.AppContext holds it.
 */
public final class AppContext {
    public static Application get() {
        return app.context.AppContext.get();
    }
}
