// Stand-in for androidx RecyclerView.Adapter (shrunk name t0.G_2).
package t0;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class G_2 {
    public RecyclerView attached;
    public boolean hasStableIds;
    private final List<I_2> observers = new ArrayList<>();

    /** getItemCount */
    public abstract int c();

    /** getItemId */
    public long d(int position) {
        return -1;
    }

    public int itemViewType(int position) {
        return 0;
    }

    /** onAttachedToRecyclerView */
    public void k(RecyclerView recyclerView) {
    }

    /** onCreateViewHolder */
    public abstract g0_2 n(RecyclerView parent, int viewType);

    /** onBindViewHolder */
    public abstract void l(g0_2 holder, int position);

    /** onBindViewHolder with payloads */
    public void m(g0_2 holder, int position, List payloads) {
        l(holder, position);
    }

    /** onDetachedFromRecyclerView */
    public void o(RecyclerView recyclerView) {
    }

    /** onFailedToRecycleView */
    public boolean p(g0_2 holder) {
        return false;
    }

    /** onViewAttachedToWindow, onViewDetachedFromWindow, onViewRecycled */
    public void s(g0_2 holder) {
    }

    public void t(g0_2 holder) {
    }

    public void u(g0_2 holder) {
    }

    /** setHasStableIds */
    public void v(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    /** bindViewHolder */
    public final void bind(g0_2 holder, int position) {
        l(holder, position);
    }

    /** findRelativeAdapterPositionIn */
    public int relativePosition(G_2 adapter, g0_2 holder, int position) {
        return adapter == this ? position : -1;
    }

    public final void registerAdapterDataObserver(I_2 observer) {
        observers.add(observer);
    }

    /** notifyDataSetChanged */
    public final void f() {
        if (attached != null) {
            attached.relayout();
        }
        for (I_2 observer : observers) {
            observer.a();
        }
    }

    /** notifyItemRangeChanged with a payload; a list-update callback may take it over. */
    public void h(int start, int count, Object payload) {
        if (attached != null) {
            attached.bindRows(start, count);
        }
        for (I_2 observer : observers) {
            observer.b(start, count, payload);
        }
    }

    /** notifyItemRangeChanged */
    public final void i(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    /** notifyItemRangeInserted */
    public final void g(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    /** notifyItemRangeRemoved */
    public final void j(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    public final void notifyItemRangeInserted(int position, int count) {
        if (attached != null) {
            attached.insertRows(position, count);
        }
        for (I_2 observer : observers) {
            observer.d(position, count);
        }
    }

    public final void notifyItemRangeRemoved(int position, int count) {
        if (attached != null) {
            attached.removeRows(position, count);
        }
        for (I_2 observer : observers) {
            observer.e(position, count);
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        if (attached != null) {
            attached.moveRow(fromPosition, toPosition);
        }
    }

    public final void notifyItemRangeChanged(int position, int count) {
        if (attached != null) {
            attached.bindRows(position, count);
        }
        for (I_2 observer : observers) {
            observer.c(position, count);
        }
    }
}
