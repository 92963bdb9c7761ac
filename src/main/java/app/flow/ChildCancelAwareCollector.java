package app.flow;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ChildCancelAwareCollector extends ScopeCoroutine<Object> {

    public ChildCancelAwareCollector(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(context, continuation);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // A ChildCancelledException is reported as handled without calling cancelImpl; every other
        // cause goes to cancelImpl.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
