// Stand-in for androidx CoordinatorLayout.LayoutParams.
package coordinator;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * androidx's extends MarginLayoutParams, not FrameLayout's.
 */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
