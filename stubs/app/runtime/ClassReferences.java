// Stand-in for Kotlin's class-reference lookup, on kotlin.jvm.internal.Reflection.
package app.runtime;

import kotlin.jvm.internal.Reflection;

public final class ClassReferences {
    public static Object lookup(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
