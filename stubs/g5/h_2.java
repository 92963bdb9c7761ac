// Stand-in for kotlin.SynchronizedLazyImpl (shrunk name g5.h_2): hands on to kotlin.LazyKt.lazy.
package g5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2 implements b_2 {
    private final Lazy lazy;

    public h_2(Function0 initializer) {
        lazy = LazyKt.lazy(initializer::invoke);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }
}
