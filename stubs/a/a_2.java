// Stand-in for merged Kotlin and okio helpers (shrunk name a.a_2).
package a;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okio.BufferedSink;
import okio.Okio;

public final class a_2 {
    /** The Java classes of the given classes or Kotlin classes. */
    public static Class[] M(Object[] types) {
        Class[] classes = new Class[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = types[i] instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) types[i]) : (Class) types[i];
        }
        return classes;
    }

    /** okio.Okio.buffer */
    public static BufferedSink d(Q6.c_2 sink) {
        return Okio.buffer(sink.sink);
    }
}
