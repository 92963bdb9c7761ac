// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk name m5.i_2).
package m5;

import k5.d_2;

public abstract class i_2 extends c_2 {
    public i_2(int arity, d_2 completion) {
        super(completion);
    }

    /** create */
    public abstract d_2 c(Object value, d_2 completion);
}
