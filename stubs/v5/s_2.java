// Stand-in for Kotlin's kotlin.jvm.internal.Reflection (shrunk name v5.s_2).
package v5;

import kotlin.jvm.internal.Reflection;

public final class s_2 {
    /** getOrCreateKotlinClass */
    public static e_2 a(Class<?> javaClass) {
        return new e_2(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
