// Stand-in for androidx CoordinatorLayout, on the platform FrameLayout: keeps the last window insets and draws the status-bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.services.ServiceHolder;
import coordinator.ChildLayoutParams;
import viewcompat.InsetsCompat;

/**
 * Measures and lays out children as FrameLayout does, unlike androidx, where child Behaviors and
 * anchors take part.
 */
public class CoordinatorLayout extends FrameLayout {
    public InsetsCompat Q1;
    public boolean R1;

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceHolder listener = new ServiceHolder(2, this);
        setOnApplyWindowInsetsListener((view, insets) ->
                listener.onApplyWindowInsets(view, new InsetsCompat(insets)).toWindowInsets());
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(super.generateLayoutParams(attrs));
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
        return new ChildLayoutParams(source);
    }
}
