// Stand-in for androidx ListUpdateCallback (shrunk name t0.z_2).
package t0;

public interface z_2 {
    void onRemoved(int position, int count);

    void onInserted(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
