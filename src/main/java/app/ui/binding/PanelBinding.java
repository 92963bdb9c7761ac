/*
 * Holds three views of a panel. The fields are typed broadly enough that three constructors can
 * fill them from different concrete views. None of the constructors that take a separate rootView
 * stores it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import me.zhanghai.android.foregroundcompat.ForegroundLinearLayout;

import C0.a_2;

public final class PanelBinding implements a_2 {
  public final ViewGroup content;

  public final View left;

  public final View right;

  public PanelBinding(ViewGroup content, View left, View right) {
    this.content = content;
    this.left = left;
    this.right = right;
  }

  /**
   * Parameter order differs from the field order here: the third argument, a Toolbar, goes to
   * right, and the fourth, a ViewPager2, goes to left.
   */
  public PanelBinding(FrameLayout rootView, FrameLayout content, Toolbar right, ViewPager2 left) {
    this.content = content;
    this.right = right;
    this.left = left;
  }

  public PanelBinding(CoordinatorLayout rootView, ForegroundLinearLayout content,
      ForegroundLinearLayout left, Toolbar right) {
    this.content = content;
    this.left = left;
    this.right = right;
  }
}
