// Stand-in for Material's Chip: a check box drawn on a rounded chip shape, whose outline follows that shape.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import chipshape.ChipShapeDrawable;
import ui.widget.ChipOutlineProvider;

public class Chip extends CheckBox {
    public ChipShapeDrawable chipDrawable;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        chipDrawable = new ChipShapeDrawable();
        chipDrawable.setColor(0xFFE0E0E0);
        chipDrawable.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        setBackground(chipDrawable);
        setOutlineProvider(new ChipOutlineProvider(1, this));
    }
}
