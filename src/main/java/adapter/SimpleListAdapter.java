package adapter;

import t0.G_2;
import t0.z_2;

/** An adapter whose list differ sends it the updates of each new list. */
public abstract class SimpleListAdapter extends G_2 implements z_2 {
    @Override
    public void onRemoved(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        notifyItemRangeInserted(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        notifyItemRangeChanged(position, count);
    }
}
