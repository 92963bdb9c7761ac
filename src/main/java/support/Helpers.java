/*
 * Reads a LiveData value that must be present, throwing NullPointerException when it is null, and
 * looks up the platform's medium animation time.
 */
package support;

import android.content.Context;

import androidx.lifecycle.K_2;

import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    public static Object unwrap(K_2 liveData) {
        Object value = liveData.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static long animationDuration(Context context) {
        return context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }
}
