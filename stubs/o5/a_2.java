// Stand-in for Kotlin's PlatformImplementations.ReflectThrowable (shrunk name o5.a_2).
package o5;

import java.lang.reflect.Method;

public final class a_2 {
    /** Throwable.addSuppressed, or null */
    public static final Method a = addSuppressed();

    private static Method addSuppressed() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
