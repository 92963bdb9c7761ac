// Stand-in for androidx ListUpdateCallback (shrunk name t0.z_2).
package t0;

public interface z_2 {
    /** onRemoved */
    void b(int position, int count);

    /** onInserted */
    void d(int position, int count);

    /** onMoved */
    void e(int fromPosition, int toPosition);

    /** onChanged */
    void h(int position, int count, Object payload);
}
