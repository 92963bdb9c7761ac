// Stand-in for kotlin.SynchronizedLazyImpl (shrunk name g5.h_2): hands on to kotlin.LazyKt.lazy.
package g5;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class h_2 implements b_2 {
    private final Lazy lazy;

    public h_2(u5.a_2 initializer) {
        lazy = LazyKt.lazy(initializer::a);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }
}
