/*
 * Records once, when the class loads, whether Build.FINGERPRINT is exactly "robolectric".
 */
package app.util;

import android.os.Build;

/** Facts about the runtime. */
public final class RuntimeInfo {
    public static final boolean isRobolectric = "robolectric".equals(Build.FINGERPRINT);

    private RuntimeInfo() {
    }
}
