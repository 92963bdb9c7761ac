// Stand-in for androidx ActivityRecreator's reflective handles on the activity thread (each null when absent).
package app.tasks;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

final class RecreateHelper {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final Field tokenField = field("mToken");
    static final Field mainThreadField = field("mMainThread");
    static final Method performStop3ParamsMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    static final Method performStop2ParamsMethod = method("performStopActivity", IBinder.class, boolean.class);
    static final Method requestRelaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
            Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
