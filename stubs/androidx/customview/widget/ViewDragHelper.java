// Stand-in for androidx ViewDragHelper: slides a view to a position and settles it frame by frame.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    public int edgeSize;
    private final OverScroller scroller;
    private View settling;

    public ViewDragHelper(View parent, int edgeSize) {
        scroller = new OverScroller(parent.getContext());
        this.edgeSize = edgeSize;
    }

    public boolean smoothSlideViewTo(View view, int left, int top) {
        settling = view;
        scroller.startScroll(view.getLeft(), view.getTop(), left - view.getLeft(), top - view.getTop());
        return continueSettling();
    }

    /**
     * Moves the view and tells no callback of position or drag-state changes, unlike androidx, and
     * returns true while frames remain.
     */
    public boolean continueSettling() {
        if (settling == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        settling.offsetLeftAndRight(scroller.getCurrX() - settling.getLeft());
        settling.offsetTopAndBottom(scroller.getCurrY() - settling.getTop());
        if (!more) {
            settling = null;
        }
        return more;
    }
}
