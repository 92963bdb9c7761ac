package app.recycler2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import t0.G_2;
import t0.g0_2;
import u5.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends G_2 {
    public final int layoutResId;
    public final l_2 listener;

    public int itemCount;

    public ItemAdapter(int i, l_2 itemClickCallback) {
        this.layoutResId = i;
        this.listener = itemClickCallback;
        setHasStableIds(true);
        // The list starts with exactly one item; itemCount is public and can be changed later.
        this.itemCount = 1;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final long getItemId(int i) {
        // Each item's id is its position, so an id stays tied to a slot, not to content.
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(g0_2 recyclerHolder, int i) {
        g0_2 recyclerHolder2 = (ItemViewHolder) recyclerHolder;
        l_2 itemClickCallback = this.listener;
        // With no callback, no click listener is attached to the row.
        if (itemClickCallback != null) {
            // A new listener is made on each bind, so it carries the position from that bind.
            ItemClickListener itemClickListener = new ItemClickListener(this, i);
            recyclerHolder2.itemView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final g0_2 onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        View inflate = from.inflate(this.layoutResId, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }
}
