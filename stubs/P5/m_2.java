// Stand-in for fastscroll's scroll listener (shrunk name P5.m_2).
package P5;

import androidx.recyclerview.widget.RecyclerView;

public final class m_2 extends RecyclerView.OnScrollListener {
    private final e_2 listener;

    public m_2(int kind, e_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        listener.run();
    }
}
