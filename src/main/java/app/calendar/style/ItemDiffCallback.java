package app.calendar.style;

/** Tells a list differ whether two items are the same item and whether their contents are the same. */
public abstract class ItemDiffCallback {
    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public Object getChangePayload(Object oldItem, Object newItem) {
        return null;
    }
}
