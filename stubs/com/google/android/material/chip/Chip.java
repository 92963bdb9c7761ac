// Stand-in for Material's Chip: a check box drawn on a rounded chip shape, whose outline follows that shape.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import chipshape.ChipShapeDrawable;
import ui.widget.ChipOutlineProvider;

public class Chip extends CheckBox {
    /** chipDrawable */
    public ChipShapeDrawable y;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        y = new ChipShapeDrawable();
        y.setColor(0xFFE0E0E0);
        y.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        setBackground(y);
        setOutlineProvider(new ChipOutlineProvider(1, this));
    }
}
