// Stand-in for Material's RadialViewGroup: places its children on a circle.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    public int radius;

    public e_2(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    /** updateLayoutParams */
    public void f() {
        // Translates children; Material's RadialViewGroup, a ConstraintLayout, uses circle
        // constraints instead.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            getChildAt(i).setTranslationX((float) (radius * Math.sin(angle)));
            getChildAt(i).setTranslationY((float) (-radius * Math.cos(angle)));
        }
    }
}
