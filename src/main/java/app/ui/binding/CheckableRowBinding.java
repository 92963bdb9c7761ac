/*
 * Holds a row's root FrameLayout and its CheckBox as final fields, set once by the constructor and
 * never changed.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;

import C0.a_2;

public final class CheckableRowBinding implements a_2 {
  public final FrameLayout rootView;

  public final CheckBox checkbox;

  public CheckableRowBinding(FrameLayout rootView, CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }
}
