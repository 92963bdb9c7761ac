// Stand-in for advrecyclerview's RecyclerViewDragDropManager (shrunk name T1.k_2).
package T1;

public class k_2 {
    public boolean dragging;

    public void cancelDrag(boolean immediately) {
        dragging = false;
    }
}
