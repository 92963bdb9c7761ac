/*
 * Coroutine body that detaches a view's current request. It cancels the delegate's job, removes
 * the target and the delegate as lifecycle observers, and clears the manager's delegate.
 * ViewTargetRequestManager.dispose() launches it.
 */
package app.target;

import androidx.lifecycle.z_2;
import kotlin.Unit;

public final class DetachJob extends m5.i_2 implements u5.p_2 {

    public final ViewTargetRequestManager manager;

    public DetachJob(ViewTargetRequestManager manager, k5.d_2 completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final k5.d_2 c(Object value, k5.d_2 completion) {
        return new DetachJob(manager, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((DetachJob) c(scope, (k5.d_2) completion)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        Z6.a_2.h1(result);
        ViewTargetRequestDelegate delegate = manager.requestDelegate;
        if (delegate != null) {
            delegate.job.b(null);
            X0.a_2 target = delegate.target;
            if (target instanceof z_2) {
                // The target is removed only when it is a lifecycle observer, mirroring how
                // start() registers it.
                delegate.lifecycle.F((z_2) target);
            }
            delegate.lifecycle.F(delegate);
        }
        // Cleared even when no delegate existed, so a later attach event finds nothing to
        // re-enqueue.
        manager.requestDelegate = null;
        return Unit.INSTANCE;
    }
}
