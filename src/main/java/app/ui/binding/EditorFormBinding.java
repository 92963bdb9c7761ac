/*
 * Holds the views of an editor form as final fields set once: text inputs with their layouts,
 * dropdowns, buttons, a progress bar, a scroll view and a toolbar. Two constructors fill the same
 * fields from parameters in different orders and of different types. Neither constructor stores
 * the root CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import C0.a_2;

public final class EditorFormBinding implements a_2 {
  public final AutoCompleteTextView scopeDropdown;

  public final Button cancelButton;

  public final AutoCompleteTextView sortDropdown;

  public final TextInputEditText addressInput;

  public final TextInputLayout addressLayout;

  /**
   * Declared as EditText so it can take either the AutoCompleteTextView from the first constructor
   * or the TextInputEditText from the second; code needing dropdown behavior must check the type
   * and cast.
   */
  public final EditText typeDropdown;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final LinearLayout extrasContainer;

  public final TextInputEditText nameInput;

  public final TextInputEditText notesField;

  public final TextInputEditText phoneInput;

  public final TextInputLayout nameLayout;

  public final ProgressBar progress;

  /**
   * Declared as View because the first constructor passes an AutoCompleteTextView here and the
   * second a TextInputLayout, whose nearest shared type is View.
   */
  public final View phoneLayout;

  public final Button deleteButton;

  public final Button saveButton;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final TextInputEditText zipInput;

  public final TextInputLayout zipLayout;

  /**
   * Parameters follow the field order, and typeDropdown and phoneLayout arrive as
   * AutoCompleteTextView. Java picks a constructor by argument types: here the second argument is
   * an AutoCompleteTextView, while the other constructor expects a TextInputEditText in that slot.
   */
  public EditorFormBinding(CoordinatorLayout rootView, AutoCompleteTextView scopeDropdown,
      Button cancelButton, AutoCompleteTextView sortDropdown, TextInputEditText addressInput,
      TextInputLayout addressLayout, AutoCompleteTextView typeDropdown,
      TextInputEditText emailInput, TextInputLayout emailLayout, LinearLayout extrasContainer,
      TextInputEditText nameInput, TextInputEditText notesField, TextInputEditText phoneInput,
      TextInputLayout nameLayout, ProgressBar progress, AutoCompleteTextView phoneLayout,
      Button deleteButton, Button saveButton, NestedScrollView scrollView, Toolbar toolbar,
      TextInputEditText zipInput, TextInputLayout zipLayout) {
    this.scopeDropdown = scopeDropdown;
    this.cancelButton = cancelButton;
    this.sortDropdown = sortDropdown;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.typeDropdown = typeDropdown;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.extrasContainer = extrasContainer;
    this.nameInput = nameInput;
    this.notesField = notesField;
    this.phoneInput = phoneInput;
    this.nameLayout = nameLayout;
    this.progress = progress;
    this.phoneLayout = phoneLayout;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.zipInput = zipInput;
    this.zipLayout = zipLayout;
  }

  /**
   * Parameters are grouped differently from the fields; for example, addressInput comes second and
   * typeDropdown is a TextInputEditText near the end. A caller switching constructors must
   * therefore reorder the arguments, not just change their types.
   */
  public EditorFormBinding(CoordinatorLayout rootView, TextInputEditText addressInput,
      TextInputLayout addressLayout, AutoCompleteTextView scopeDropdown, Button cancelButton,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText nameInput,
      TextInputLayout nameLayout, LinearLayout extrasContainer, TextInputEditText notesField,
      TextInputEditText phoneInput, TextInputEditText zipInput, TextInputLayout zipLayout,
      ProgressBar progress, AutoCompleteTextView sortDropdown, Button deleteButton,
      Button saveButton, NestedScrollView scrollView, Toolbar toolbar,
      TextInputEditText typeDropdown, TextInputLayout phoneLayout) {
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.scopeDropdown = scopeDropdown;
    this.cancelButton = cancelButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.extrasContainer = extrasContainer;
    this.notesField = notesField;
    this.phoneInput = phoneInput;
    this.zipInput = zipInput;
    this.zipLayout = zipLayout;
    this.progress = progress;
    this.sortDropdown = sortDropdown;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.typeDropdown = typeDropdown;
    this.phoneLayout = phoneLayout;
  }
}
