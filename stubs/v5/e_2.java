// Stand-in for Kotlin's kotlin.reflect.KClass (shrunk name v5.e_2), wrapping the real one.
package v5;

import kotlin.reflect.KClass;

public final class e_2 implements reflect.ViewModelClass {
    public final KClass<?> a;

    public e_2(KClass<?> kClass) {
        a = kClass;
    }
}
