// Stand-in for androidx RecyclerView.LayoutManager (shrunk name t0.P_2).
package t0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class P_2 {
    public RecyclerView recyclerView;

    /** getPosition */
    public static int H(View view) {
        return ((RecyclerView) view.getParent()).getChildPosition(view);
    }

    /** getItemCount */
    public int B() {
        G_2 adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        return adapter != null ? adapter.c() : 0;
    }

    /** requestLayout */
    public void p0() {
        if (recyclerView != null) {
            recyclerView.relayout();
        }
    }
}
