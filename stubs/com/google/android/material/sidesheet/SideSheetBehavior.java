// Stand-in for Material's SideSheetBehavior: its drag helper, state and sheet view.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The drag helper settling the sheet. */
    public ViewDragHelper i;
    /** The state; 2 is settling. */
    public int h = 5;
    /** The sheet's view. */
    public WeakReference<View> p;

    /** setStateInternal */
    public void s(int state) {
        h = state;
    }
}
