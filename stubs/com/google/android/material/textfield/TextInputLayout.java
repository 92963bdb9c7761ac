// Stand-in for Material's TextInputLayout: a vertical layout around its EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The edit text. */
    public final EditText x;

    public TextInputLayout(Context context) {
        super(context);
        x = new EditText(context);
        addView(x);
    }
}
