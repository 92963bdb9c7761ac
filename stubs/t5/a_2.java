// Stand-in for Kotlin's kotlin.jvm.JvmClassMappingKt (shrunk name t5.a_2).
package t5;

import kotlin.jvm.JvmClassMappingKt;

public final class a_2 {
    /** getJavaClass */
    public static Class<?> b(v5.e_2 kClass) {
        return JvmClassMappingKt.getJavaClass(kClass.a);
    }
}
