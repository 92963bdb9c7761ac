// Stand-in for ForegroundLinearLayout, on the platform android.widget.LinearLayout.
package me.zhanghai.android.foregroundcompat;

import android.content.Context;
import android.util.AttributeSet;

public class ForegroundLinearLayout extends android.widget.LinearLayout {
    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
