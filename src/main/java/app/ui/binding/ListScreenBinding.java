/*
 * Holds four views of a list screen in final fields typed as plain View, so that both constructors
 * can fill them from different concrete types. Callers must cast to reach any type-specific API.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.ThemedSwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import C0.a_2;

public final class ListScreenBinding implements a_2 {
  public final View content;

  public final View left;

  public final View refresh;

  public final View toolbar;

  public ListScreenBinding(LinearLayout content, View left, View refresh, View toolbar) {
    this.content = content;
    this.left = left;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Fills content with a LinearProgressIndicator, left with a RecyclerView and refresh with a
   * ThemedSwipeRefreshLayout; the root CoordinatorLayout is not kept.
   */
  public ListScreenBinding(CoordinatorLayout rootView, LinearProgressIndicator content,
      RecyclerView left, ThemedSwipeRefreshLayout refresh, Toolbar toolbar) {
    this.content = content;
    this.left = left;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }
}
