// Stand-in for androidx GridLayoutManager.LayoutParams (shrunk name t0.s_2).
package t0;

import androidx.recyclerview.widget.RecyclerView;

public class s_2 extends RecyclerView.LayoutParams {
    public int spanSize = 1;

    public s_2(int width, int height) {
        super(width, height);
    }
}
