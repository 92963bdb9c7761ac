/*
 * Supplies a RecyclerView with item views inflated from one layout resource and reports clicks by
 * position. onCreateViewHolder inflates the layout into an ItemViewHolder. onBindViewHolder then
 * attaches an ItemClickListener that holds the adapter and the position, and a click passes that
 * position to the listener function. The item count starts at one and can be changed through the
 * public field.
 */
package app.recycler2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import t0.G_2;
import t0.g0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends G_2 {
    public final int layoutResId;
    public final Function1 listener;

    public int itemCount;

    public ItemAdapter(int layoutResId, Function1 listener) {
        this.layoutResId = layoutResId;
        this.listener = listener;
        setHasStableIds(true);
        this.itemCount = 1;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so the item at position 3 has id 3.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(g0_2 holder, int position) {
        g0_2 itemHolder = (ItemViewHolder) holder;
        Function1 listener = this.listener;
        // The listener field is final, so with a null listener no click handler is ever attached.
        if (listener != null) {
            ItemClickListener itemClickListener = new ItemClickListener(this, position);
            itemHolder.itemView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final g0_2 onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Passing false keeps the inflated view detached, because RecyclerView attaches item views
        // itself.
        View inflate = from.inflate(this.layoutResId, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }
}
