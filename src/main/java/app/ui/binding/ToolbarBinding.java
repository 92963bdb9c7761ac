/*
 * Holds only the toolbar of a screen; the root CoordinatorLayout given to the constructor is not
 * kept.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import C0.a_2;

public final class ToolbarBinding implements a_2 {
  public final Toolbar toolbar;

  public ToolbarBinding(CoordinatorLayout rootView, Toolbar toolbar) {
    this.toolbar = toolbar;
  }
}
