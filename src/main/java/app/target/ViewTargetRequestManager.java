/*
 * Per-view state for view-target requests. It listens for attach and detach events, re-enqueues
 * the current delegate's request on attach, and cancels that request on detach. dispose() cancels
 * any earlier detach job and launches a new DetachJob that clears the delegate.
 */
package app.target;

import kotlinx.coroutines.GlobalScope;
import E5.j0_2;
import E5.p0_2;
import E5.y_2;

import android.view.View;

import androidx.lifecycle.z_2;

public final class ViewTargetRequestManager implements View.OnAttachStateChangeListener {

    public p0_2 job;
    public RequestDisposable request;
    public boolean isAttached;
    public ViewTargetRequestDelegate requestDelegate;

    public final synchronized void dispose() {
        j0_2 previous = job;
        if (previous != null) {
            // Cancels a pending earlier detach job before launching a new one, so this manager
            // keeps at most one detach job pending.
            previous.b(null);
        }
        job = y_2.o(GlobalScope.INSTANCE, J5.n_2.a.X, null, new DetachJob(this, null), 2);
        request = null;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate delegate = requestDelegate;
        if (delegate == null) {
            return;
        }
        isAttached = true;
        delegate.imageLoader.enqueue(delegate.request);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate delegate = requestDelegate;
        // Detach does not clear requestDelegate, so a later attach can enqueue the same request
        // again.
        if (delegate != null) {
            delegate.job.b(null);
            X0.a_2 target = delegate.target;
            if (target instanceof z_2) {
                delegate.lifecycle.F((z_2) target);
            }
            delegate.lifecycle.F(delegate);
        }
    }
}
