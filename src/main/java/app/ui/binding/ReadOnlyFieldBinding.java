/*
 * Holds a read-only text input, its read-only layout and a root read-only layout as final fields,
 * and exposes the root through getRoot.
 */
package app.ui.binding;

import android.view.View;

import com.onemagic.files.ui.ReadOnlyTextInputEditText;
import com.onemagic.files.ui.ReadOnlyTextInputLayout;

import C0.a_2;

public final class ReadOnlyFieldBinding implements a_2 {
  public final ReadOnlyTextInputLayout rootView;

  public final ReadOnlyTextInputEditText input;

  public final ReadOnlyTextInputLayout inputLayout;

  public ReadOnlyFieldBinding(ReadOnlyTextInputLayout rootView, ReadOnlyTextInputEditText input,
      ReadOnlyTextInputLayout inputLayout) {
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
