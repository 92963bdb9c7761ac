// Stand-in for Kotlin's JDK7PlatformImplementations.ReflectSdkVersion (shrunk name p5.a_2).
package p5;

public final class a_2 {
    /** sdkVersion: Android's SDK_INT, or null off Android */
    public static final Integer a = sdkVersion();

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
