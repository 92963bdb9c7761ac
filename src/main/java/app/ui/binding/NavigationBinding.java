/*
 * Holds one ViewGroup, which is either a FrameLayout or a NavigationRecyclerView depending on the
 * constructor; the second constructor does not keep its rootView.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.onemagic.files.navigation.NavigationRecyclerView;

import C0.a_2;

public final class NavigationBinding implements a_2 {
  public final ViewGroup input;

  public NavigationBinding(FrameLayout input) {
    this.input = input;
  }

  public NavigationBinding(NavigationRecyclerView rootView, NavigationRecyclerView input) {
    this.input = input;
  }
}
