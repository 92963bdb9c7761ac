/*
 * Holds a root TextInputLayout plus an input and its layout as final fields, and returns the root
 * as a View through getRoot.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import C0.a_2;

public final class TextFieldTripleBinding implements a_2 {
  public final TextInputLayout rootView;

  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public TextFieldTripleBinding(TextInputLayout rootView, TextInputEditText input,
      TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  /**
   * Returns the stored rootView widened to View.
   */
  public final View getRoot() {
    return rootView;
  }
}
