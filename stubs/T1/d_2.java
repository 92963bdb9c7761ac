// Stand-in for advrecyclerview's DraggableItemWrapperAdapter (shrunk name T1.d_2).
package T1;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.AdapterObserver;
import app.recycler.WrappingAdapter;

import java.util.List;

import t0.g0_2;

public class d_2 extends WrappingAdapter {
    public k_2 dragDropManager;

    public d_2(k_2 manager, U3.o_2 adapter) {
        this.dragDropManager = manager;
        this.wrapped = adapter;
        this.observer = new AdapterObserver(this, adapter);
        adapter.registerAdapterDataObserver(this.observer);
    }

    public boolean shouldCancelDragOnDataUpdated() {
        return dragDropManager != null && dragDropManager.dragging;
    }

    @Override
    public void onViewRecycled(g0_2 holder, int viewType) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(g0_2 holder, int position, List payloads) {
        // Passes the position straight on, whereas the library also sets the holder's drag-state
        // flags here.
        wrapped.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public g0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }
}
