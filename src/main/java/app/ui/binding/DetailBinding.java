package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import C0.a_2;

/**
 * addressInput is a TextView, cityInput the action button, progress the list and title the
 * toolbar; rootView is not stored.
 */
public final class DetailBinding implements a_2 {
  public final TextView addressInput;

  public final FloatingActionButton cityInput;

  public final RecyclerView progress;

  public final Toolbar title;

  public DetailBinding(CoordinatorLayout rootView, TextView addressInput,
      FloatingActionButton cityInput, RecyclerView progress, Toolbar title) {
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.progress = progress;
    this.title = title;
  }
}
