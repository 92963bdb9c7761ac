// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (shrunk name u5.l_2).
package u5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    /** invoke */
    Object h(Object arg);

    @Override
    default Object invoke(Object arg) {
        return h(arg);
    }
}
