// Stand-in for kotlinx.coroutines.GlobalScope (shrunk name E5.T_2).
package E5;

import kotlin.coroutines.EmptyCoroutineContext;

public final class T_2 {
    public static final v_2 c = () -> EmptyCoroutineContext.INSTANCE;

    private T_2() {
    }
}
