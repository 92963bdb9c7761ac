/*
 * Groups four views of a detail screen as final fields set once by the constructor: an empty-state
 * TextView, a floating action button, a RecyclerView list and a toolbar. Callers reach them
 * directly, since there are no accessors.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import C0.a_2;

/**
 * rootView is not stored.
 */
public final class DetailBinding implements a_2 {
  public final TextView empty;

  public final FloatingActionButton fab;

  public final RecyclerView list;

  public final Toolbar toolbar;

  public DetailBinding(CoordinatorLayout rootView, TextView empty,
      FloatingActionButton fab, RecyclerView list, Toolbar toolbar) {
    this.empty = empty;
    this.fab = fab;
    this.list = list;
    this.toolbar = toolbar;
  }
}
