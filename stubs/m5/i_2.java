// Stand-in for Kotlin's SuspendLambda (shrunk name m5.i_2): c is create, k is invokeSuspend.
package m5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements k5.d_2 {
    public i_2(int arity, k5.d_2 completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract k5.d_2 c(Object value, k5.d_2 completion);

    public abstract Object k(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion instanceof k5.d_2) {
            return (Continuation) c(value, (k5.d_2) completion);
        }
        // Kotlin hands the completion on as is; here one that is not a d_2 reaches c inside a
        // forwarding wrapper.
        Continuation<Object> outer = (Continuation<Object>) completion;
        return (Continuation) c(value, new k5.d_2() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                outer.resumeWith(result);
            }
        });
    }
}
