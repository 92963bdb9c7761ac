// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk name m5.c_2).
package m5;

import k5.d_2;

public abstract class c_2 implements d_2 {
    public final d_2 completion;

    public c_2(d_2 completion) {
        this.completion = completion;
    }

    /** invokeSuspend */
    public abstract Object k(Object result);
}
