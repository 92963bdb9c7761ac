// Stand-in for androidx ViewPager2 (pages are its children), on the platform android.widget.FrameLayout.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager2 extends android.widget.FrameLayout {
    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
