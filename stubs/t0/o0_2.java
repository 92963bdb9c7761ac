// Stand-in for androidx StaggeredGridLayoutManager.LayoutParams (shrunk name t0.o0_2).
package t0;

import androidx.recyclerview.widget.RecyclerView;

public class o0_2 extends RecyclerView.LayoutParams {
    public o0_2(int width, int height) {
        super(width, height);
    }
}
