/*
 * On each click, boxes the position captured at bind time and passes it to the adapter's listener
 * function.
 */
package app.recycler2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;

    public ItemClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Integer num = position;
        // In the shown code this listener is only created by ItemAdapter when its listener is
        // non-null.
        adapter.listener.invoke(num);
    }
}
