package com.onemagic.files.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** The layout around a read-only text field. */
public class ReadOnlyTextInputLayout extends TextInputLayout {
    public ReadOnlyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
