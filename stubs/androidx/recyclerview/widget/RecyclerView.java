// Stand-in for androidx RecyclerView: lays out one child per adapter item in a vertical LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

import t0.G_2;
import t0.g0_2;

public class RecyclerView extends LinearLayout {
    private G_2 adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public G_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(G_2 adapter) {
        this.adapter = adapter;
        adapter.attached = this;
        relayout();
    }

    public void relayout() {
        removeAllViews();
        for (int i = 0; i < adapter.c(); i++) {
            g0_2 holder = adapter.n(this, 0);
            adapter.l(holder, i);
            addView(holder.c);
        }
    }
}
