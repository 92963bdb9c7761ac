package app.flow;

import J5.s_2;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelAwareCollector extends s_2 {

    public ChildCancelAwareCollector(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean w(Throwable cause) {
        // A ChildCancelledException is reported as handled without calling s; every other cause
        // goes to s.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return s(cause);
    }
}
