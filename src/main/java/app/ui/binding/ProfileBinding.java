/*
 * Holds a root ViewGroup and five child views in final fields typed as plain View, so two
 * constructors with different concrete parameter types can fill the same fields. Code using a
 * field's specific API must cast it to the type passed by the constructor that was called.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import C0.a_2;

public final class ProfileBinding implements a_2 {
  public final ViewGroup rootView;

  public final View addressInput;

  public final View cityInput;

  public final View phoneInput;

  public final View progress;

  public final View zipInput;

  /**
   * Accepts any View for each child, except cityInput, which must be a LinearLayout.
   */
  public ProfileBinding(ViewGroup rootView, View addressInput, LinearLayout cityInput,
      View phoneInput, View progress, View zipInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.phoneInput = phoneInput;
    this.progress = progress;
    this.zipInput = zipInput;
  }

  /**
   * Stores a TextView, a TextView, a ProgressBar, a CheckBox and a RecyclerView into the five
   * child fields, in that order.
   */
  public ProfileBinding(LinearLayout rootView, TextView addressInput, TextView cityInput,
      EditText emailInput, ProgressBar phoneInput, CheckBox progress, RecyclerView zipInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.phoneInput = phoneInput;
    this.progress = progress;
    this.zipInput = zipInput;
  }
}
