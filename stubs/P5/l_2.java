// Stand-in for fastscroll's pre-draw item decoration (shrunk name P5.l_2).
package P5;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public final class l_2 extends RecyclerView.ItemDecoration {
    private final e_2 listener;

    public l_2(e_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        listener.run();
    }
}
