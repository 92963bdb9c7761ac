// Stand-in for androidx RecyclerView.LayoutManager (shrunk name t0.P_2).
package t0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class P_2 extends RecyclerView.LayoutManager {
    public int getItemCount() {
        G_2 adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public void requestLayout() {
        if (recyclerView != null) {
            recyclerView.relayout();
        }
    }
}
