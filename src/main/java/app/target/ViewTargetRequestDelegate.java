/*
 * Ties one image request to a view target and a lifecycle. start() registers this delegate with
 * the lifecycle and makes it the current delegate in the view's ViewTargetRequestManager, first
 * tearing down any previous delegate. checkAttached() does the same hand-off when the view is
 * detached and then aborts the request. onDestroy disposes the view's manager, which clears the
 * delegate asynchronously.
 */
package app.target;

import E5.b0_2;

import androidx.lifecycle.A_2;
import androidx.lifecycle.z_2;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTargetRequestDelegate implements RequestDelegate {

    public final L0.j imageLoader;
    public final ImageRequest request;
    public final X0.a_2 target;
    public final C2.a_2 lifecycle;
    public final b0_2 job;

    public ViewTargetRequestDelegate(L0.j imageLoader, ImageRequest request,
                                     X0.a_2 target, C2.a_2 lifecycle, b0_2 job) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void checkAttached() {
        // When the view is attached there is nothing to do, and the request proceeds.
        if (target.view.isAttachedToWindow()) {
            return;
        }
        // Registers this delegate so it can restart once the view is attached.
        ViewTargetRequestManager manager = a1.f.getRequestManager(target.view);
        ViewTargetRequestDelegate previous = manager.requestDelegate;
        // The previous delegate's job is cancelled, and the delegate and its target stop observing
        // their lifecycle, so each view keeps at most one live delegate.
        if (previous != null) {
            previous.job.b(null);
            X0.a_2 previousTarget = previous.target;
            if (previousTarget instanceof z_2) {
                previous.lifecycle.F((z_2) previousTarget);
            }
            previous.lifecycle.F(previous);
        }
        manager.requestDelegate = this;
        // CancellationException ends the current run as a cancellation rather than as a failure.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public void onCreate(A_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStart(A_2 owner) {
    }

    @Override
    public void onResume(A_2 owner) {
    }

    @Override
    public void onPause(A_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(A_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onDestroy(A_2 owner) {
        // Disposes through the manager instead of acting directly, so the cleanup runs in a
        // DetachJob coroutine.
        a1.f.getRequestManager(target.view).dispose();
    }

    @Override
    public void start() {
        lifecycle.d(this);
        if (target instanceof z_2) {
            // Removing the target before adding it keeps it from being registered twice when
            // start() runs again.
            lifecycle.F((z_2) target);
            lifecycle.d((z_2) target);
        }
        ViewTargetRequestManager manager = a1.f.getRequestManager(target.view);
        ViewTargetRequestDelegate previous = manager.requestDelegate;
        if (previous != null) {
            previous.job.b(null);
            X0.a_2 previousTarget = previous.target;
            if (previousTarget instanceof z_2) {
                previous.lifecycle.F((z_2) previousTarget);
            }
            previous.lifecycle.F(previous);
        }
        manager.requestDelegate = this;
    }

    @Override
    public final void onStopped() {
    }
}
