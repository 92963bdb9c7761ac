package com.onemagic.files.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import app.services.ServiceHolder;
import appbar.InsetTarget;
import viewcompat.InsetsCompat;

/** The app bar of a coordinator layout: takes the side insets and, when it fits system windows, the
 * top inset as padding, so that its toolbars sit below the status bar. */
public class CoordinatorAppBarLayout extends LinearLayout implements InsetTarget {
    public InsetsCompat lastInsets;
    public Drawable statusBarForeground;

    public CoordinatorAppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ServiceHolder listener = new ServiceHolder(1, this);
        setOnApplyWindowInsetsListener((view, insets) -> {
            WindowInsets result = listener.onApplyWindowInsets(view, new InsetsCompat(insets)).toWindowInsets();
            setPadding(getPaddingLeft(), getTopInset(), getPaddingRight(), getPaddingBottom());
            return result;
        });
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
