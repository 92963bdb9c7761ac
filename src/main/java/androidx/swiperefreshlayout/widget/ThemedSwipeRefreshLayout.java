/*
 * A SwipeRefreshLayout that keeps only the context-and-attributes constructor that layout
 * inflation calls, and adds no behavior.
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The list screens' swipe-to-refresh layout. */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
