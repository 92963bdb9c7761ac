// Stand-in for androidx RecyclerView.Adapter (shrunk name t0.G_2).
package t0;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class G_2 {
    public RecyclerView attached;
    public boolean hasStableIds;
    private final List<I_2> observers = new ArrayList<>();

    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1;
    }

    public int itemViewType(int position) {
        return 0;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public abstract g0_2 onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(g0_2 holder, int position);

    public void onBindViewHolder(g0_2 holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public boolean onFailedToRecycleView(g0_2 holder) {
        return false;
    }

    public void onViewAttachedToWindow(g0_2 holder) {
    }

    public void onViewDetachedFromWindow(g0_2 holder) {
    }

    public void onViewRecycled(g0_2 holder) {
    }

    /**
     * androidx throws IllegalStateException if observers are registered; this stub sets the flag
     * regardless.
     */
    public void setHasStableIds(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    /** bindViewHolder */
    public final void bind(g0_2 holder, int position) {
        // androidx's bindViewHolder also records position and item id and calls the payload
        // overload; here only the two-argument onBindViewHolder runs.
        onBindViewHolder(holder, position);
    }

    /** findRelativeAdapterPositionIn */
    public int relativePosition(G_2 adapter, g0_2 holder, int position) {
        return adapter == this ? position : -1;
    }

    public final void registerAdapterDataObserver(I_2 observer) {
        observers.add(observer);
    }

    public final void notifyDataSetChanged() {
        if (attached != null) {
            attached.relayout();
        }
        for (I_2 observer : observers) {
            observer.onChanged();
        }
    }

    public void notifyItemRangeChanged(int start, int count, Object payload) {
        if (attached != null) {
            attached.bindRows(start, count);
        }
        for (I_2 observer : observers) {
            observer.onItemRangeChanged(start, count, payload);
        }
    }

    public final void notifyItemRangeInserted(int position, int count) {
        if (attached != null) {
            attached.insertRows(position, count);
        }
        for (I_2 observer : observers) {
            observer.onItemRangeInserted(position, count);
        }
    }

    public final void notifyItemRangeRemoved(int position, int count) {
        if (attached != null) {
            attached.removeRows(position, count);
        }
        for (I_2 observer : observers) {
            observer.onItemRangeRemoved(position, count);
        }
    }

    /**
     * Unlike androidx, observers get no move callback here; only the attached view moves the row.
     */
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
            observer.onItemRangeChanged(position, count);
        }
    }
}
