// Stand-in for Material's TextInputLayout: a vertical layout around its EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    /** The edit text. */
    public EditText x;

    public TextInputLayout(Context context) {
        super(context);
        addView(new EditText(context));
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (x == null && child instanceof EditText) {
            x = (EditText) child;
        }
        super.addView(child, index, params);
    }

    /** Shows the hint as a label above the field. */
    public void setHint(CharSequence hint) {
        TextView label = new TextView(getContext());
        label.setText(hint);
        addView(label, 0);
    }
}
