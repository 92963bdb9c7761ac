/*
 * Relays change notifications from a watched adapter to an owning listener, holding both through
 * weak references so the observer keeps neither alive. Each callback first reads both referents
 * and does nothing once either is gone. The plain change, insert, remove and payload-free
 * range-change callbacks consult the owner's shouldCancelDragOnDataUpdated, and then either cancel
 * the drag or call the owner's matching notify method. The payload range change skips that check
 * and forwards directly.
 */
package app.recycler;

import T1.k_2;

import U3.o_2;

import java.lang.ref.WeakReference;

import t0.G_2;
import t0.I_2;

public final class AdapterObserver
extends I_2 {
    /**
     * Once the owner is collected, every callback becomes a no-op.
     */
    public final WeakReference ownerRef;
    public final WeakReference adapterRef;
    public Object pending;

    public AdapterObserver(T1.d_2 listener, o_2 wrapped) {
        this.ownerRef = new WeakReference(listener);
        this.adapterRef = new WeakReference<o_2>(wrapped);
    }

    @Override
    public final void onChanged() {
        AdapterChangeListener listener = (AdapterChangeListener)this.ownerRef.get();
        G_2 adapter = (G_2)this.adapterRef.get();
        // Both referents are required even though only the owner is notified; a collected adapter
        // silences the owner too.
        if (listener == null || adapter == null) {
            return;
        }
        // Read back as T1.d_2, the type the constructor accepted, to reach dragDropManager and the
        // drag check.
        T1.d_2 owner = (T1.d_2)listener;
        // When a drag is to be cancelled, the change is not forwarded; only state.cancelDrag(false)
        // runs, if state is set.
        if (owner.shouldCancelDragOnDataUpdated()) {
            k_2 state = owner.dragDropManager;
            if (state != null) {
                state.cancelDrag(false);
            }
        } else {
            owner.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // No drag check here: a payload update always reaches notifyItemRangeChanged on the
        // listener, which must be a WrappingAdapter or the cast throws ClassCastException.
        AdapterChangeListener listener = (AdapterChangeListener)this.ownerRef.get();
        G_2 adapter = (G_2)this.adapterRef.get();
        if (listener == null || adapter == null) {
            return;
        }
        ((WrappingAdapter)listener).notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        AdapterChangeListener listener = (AdapterChangeListener)this.ownerRef.get();
        G_2 adapter = (G_2)this.adapterRef.get();
        if (listener == null || adapter == null) {
            return;
        }
        T1.d_2 owner = (T1.d_2)listener;
        // Unlike the payload overload, a plain range change can cancel an active drag, and it is
        // then not passed on.
        if (owner.shouldCancelDragOnDataUpdated()) {
            k_2 state = owner.dragDropManager;
            if (state != null) {
                state.cancelDrag(false);
            }
        } else {
            owner.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        AdapterChangeListener listener = (AdapterChangeListener)this.ownerRef.get();
        G_2 adapter = (G_2)this.adapterRef.get();
        if (listener == null || adapter == null) {
            return;
        }
        T1.d_2 owner = (T1.d_2)listener;
        // Insertions and removals follow the same choice; with no dragDropManager set, the change
        // is dropped with no effect at all.
        if (owner.shouldCancelDragOnDataUpdated()) {
            k_2 state = owner.dragDropManager;
            if (state != null) {
                state.cancelDrag(false);
            }
        } else {
            owner.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        AdapterChangeListener listener = (AdapterChangeListener)this.ownerRef.get();
        G_2 adapter = (G_2)this.adapterRef.get();
        if (listener == null || adapter == null) {
            return;
        }
        T1.d_2 owner = (T1.d_2)listener;
        if (owner.shouldCancelDragOnDataUpdated()) {
            k_2 state = owner.dragDropManager;
            if (state != null) {
                state.cancelDrag(false);
            }
        } else {
            owner.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
