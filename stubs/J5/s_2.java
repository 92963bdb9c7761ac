// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (shrunk name J5.s_2): extends it.
package J5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class s_2 extends ScopeCoroutine<Object> {
    public s_2(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return w(cause);
    }

    /** childCancelled */
    public boolean w(Throwable cause) {
        return super.childCancelled(cause);
    }

    /** cancelImpl */
    public final boolean s(Throwable cause) {
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
