// Stand-in for androidx RecyclerView.AdapterDataObserver (shrunk name t0.I_2).
package t0;

public abstract class I_2 {
    public void onChanged() {
    }

    /**
     * androidx forwards this to the two-argument overload; here it does nothing.
     */
    public void onItemRangeChanged(int start, int count, Object payload) {
    }

    public void onItemRangeChanged(int start, int count) {
    }

    public void onItemRangeInserted(int start, int count) {
    }

    public void onItemRangeRemoved(int start, int count) {
    }
}
