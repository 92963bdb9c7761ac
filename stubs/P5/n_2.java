// Stand-in for fastscroll's item touch listener (shrunk name P5.n_2).
package P5;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class n_2 implements RecyclerView.OnItemTouchListener {
    private final E6.a_2 listener;

    public n_2(int kind, E6.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return listener.test(event);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        listener.test(event);
    }
}
