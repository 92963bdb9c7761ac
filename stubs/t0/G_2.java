// Stand-in for androidx RecyclerView.Adapter (shrunk name t0.G_2).
package t0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 {
    public RecyclerView attached;

    /** getItemCount */
    public abstract int c();

    /** onCreateViewHolder */
    public abstract g0_2 n(RecyclerView parent, int viewType);

    /** onBindViewHolder */
    public abstract void l(g0_2 holder, int position);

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
