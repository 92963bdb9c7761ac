package app.ui.binding;

import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.onemagic.files.ui.ReadOnlyTextInputEditText;

import C0.a_2;

/**
 * Binds a frame root, an editable field with its layout, and a read-only field; references are
 * stored as passed, with no checks.
 */
public final class InputFormBinding implements a_2 {
  public final FrameLayout rootView;

  public final TextInputEditText addressInput;

  public final TextInputLayout cityInput;

  public final ReadOnlyTextInputEditText zipInput;

  public InputFormBinding(FrameLayout rootView, TextInputEditText addressInput,
      TextInputLayout cityInput, ReadOnlyTextInputEditText zipInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
  }
}
