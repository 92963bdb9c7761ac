// Stand-in for androidx RecyclerView.Adapter (shrunk name t0.G_2).
package t0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 {
    public RecyclerView attached;
    public boolean hasStableIds;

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

    /** notifyDataSetChanged */
    public final void f() {
        if (attached != null) {
            attached.relayout();
        }
    }

    public final void notifyItemRangeInserted(int position, int count) {
        if (attached != null) {
            attached.insertRows(position, count);
        }
    }

    public final void notifyItemRangeRemoved(int position, int count) {
        if (attached != null) {
            attached.removeRows(position, count);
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
    }
}
