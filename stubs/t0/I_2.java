// Stand-in for androidx RecyclerView.AdapterDataObserver (shrunk name t0.I_2).
package t0;

public abstract class I_2 {
    /** onChanged */
    public void a() {
    }

    /** onItemRangeChanged with payload */
    public void b(int start, int count, Object payload) {
    }

    /** onItemRangeChanged */
    public void c(int start, int count) {
    }

    /** onItemRangeInserted */
    public void d(int start, int count) {
    }

    /** onItemRangeRemoved */
    public void e(int start, int count) {
    }
}
