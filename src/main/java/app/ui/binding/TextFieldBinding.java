/*
 * Holds a TextInputEditText and its TextInputLayout. The static bind method finds both under a
 * given FrameLayout and fails fast when either is absent. The root itself is not kept.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.onemagic.files.R;

import C0.a_2;
import n6.o_2;

public final class TextFieldBinding implements a_2 {
  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public TextFieldBinding(FrameLayout rootView, TextInputEditText input,
      TextInputLayout inputLayout) {
    this.input = input;
    this.inputLayout = inputLayout;
  }

  /**
   * Looks up the input first and the layout second.
   */
  public static TextFieldBinding bind(FrameLayout rootView) {
    // Looks up each required child; on a missing one, reports the id that was last searched for.
    int id = R.id.text_input;
    TextInputEditText input = (TextInputEditText) o_2.findChildViewById(rootView, R.id.text_input);
    if (input != null) {
      // Updated before the second lookup. If the input is found but the layout is not, the
      // exception names text_input_layout; if the input is missing, id still holds text_input.
      id = R.id.text_input_layout;
      TextInputLayout inputLayout = (TextInputLayout) o_2.findChildViewById(rootView, R.id.text_input_layout);
      if (inputLayout != null) {
        return new TextFieldBinding(rootView, input, inputLayout);
      }
    }
    // getResourceName turns the int id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
