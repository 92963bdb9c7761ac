// Stand-in for Kotlin's JDK7PlatformImplementations.ReflectSdkVersion (shrunk name p5.a_2).
package p5;

import android.os.Build;

public final class a_2 {
    /** sdkVersion: Android's SDK_INT, or null off Android */
    public static final Integer a = "Dalvik".equals(System.getProperty("java.vm.name")) ? Integer.valueOf(Build.VERSION.SDK_INT) : null;
}
