// Stand-in for Material's BottomSheetBehavior: its drag helper, state and sheet view.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior {
    public ViewDragHelper viewDragHelper;
    /** 2 is settling. */
    public int state = 4;
    /** The sheet's view. */
    public WeakReference<View> U;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
