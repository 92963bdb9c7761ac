// Stand-in for Kotlin's ContinuationImpl (shrunk name m5.c_2): k is invokeSuspend.
package m5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements k5.d_2 {
    public c_2(k5.d_2 completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object k(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }
}
