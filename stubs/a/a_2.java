// Stand-in for merged Kotlin helpers (shrunk name a.a_2).
package a;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    /** The Java classes of the given classes or Kotlin classes. */
    public static Class[] M(Object[] types) {
        Class[] classes = new Class[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = types[i] instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) types[i]) : (Class) types[i];
        }
        return classes;
    }
}
