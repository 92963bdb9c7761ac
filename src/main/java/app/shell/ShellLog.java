/*
 * Logs a throwable at error level under the given tag, with an empty message.
 */
package app.shell;

import android.util.Log;

public final class ShellLog {
    public static void error(String tag, Throwable throwable) {
        Log.e(tag, "", throwable);
    }
}
