/*
 * Holds a root FrameLayout, an editable TextInputEditText with its TextInputLayout, and a
 * ReadOnlyTextInputEditText, all as final fields set once by the constructor in parameter order.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.onemagic.files.ui.ReadOnlyTextInputEditText;

import C0.a_2;

public final class InputFormBinding implements a_2 {
  public final FrameLayout rootView;

  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public final ReadOnlyTextInputEditText readOnlyInput;

  public InputFormBinding(FrameLayout rootView, TextInputEditText input,
      TextInputLayout inputLayout, ReadOnlyTextInputEditText readOnlyInput) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
    this.readOnlyInput = readOnlyInput;
  }
}
