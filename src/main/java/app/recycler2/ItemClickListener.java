package app.recycler2;

import android.view.View;

import v5.j;

/**
 * Click handler bound to one adapter row, fixed to the position given at construction.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;

    public ItemClickListener(ItemAdapter itemAdapter, int i) {
        this.adapter = itemAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        j.e("this$0", adapter);
        Integer num = position;
        // The position is passed to the callback boxed as an Integer.
        adapter.listener.h(num);
    }
}
