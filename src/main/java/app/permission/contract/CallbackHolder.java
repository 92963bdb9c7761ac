package app.permission.contract;

import app.calendar.style.FileListScrollController;
import app.calendar.style.ItemDiffCallback;

import java.util.List;

/** The diff callback of a list differ: compares its old and new lists through the differ's item callback. */
public class CallbackHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getOldListSize() {
        return ((List) first).size();
    }

    public int getNewListSize() {
        return ((List) second).size();
    }

    private ItemDiffCallback itemCallback() {
        return (ItemDiffCallback) ((FileListScrollController) third).source;
    }

    /** areItemsTheSame */
    public boolean f(int oldPosition, int newPosition) {
        Object oldItem = ((List) first).get(oldPosition);
        Object newItem = ((List) second).get(newPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        }
        return itemCallback().areItemsTheSame(oldItem, newItem);
    }

    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = ((List) first).get(oldPosition);
        Object newItem = ((List) second).get(newPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        }
        return itemCallback().areContentsTheSame(oldItem, newItem);
    }

    /** getChangePayload */
    public Object g(int oldPosition, int newPosition) {
        Object oldItem = ((List) first).get(oldPosition);
        Object newItem = ((List) second).get(newPosition);
        if (oldItem == null || newItem == null) {
            return null;
        }
        return itemCallback().getChangePayload(oldItem, newItem);
    }
}
