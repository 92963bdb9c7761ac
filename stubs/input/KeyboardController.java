// Stand-in for androidx SoftwareKeyboardControllerCompat.Impl20: shows the soft keyboard for a view.
package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardController {
    private final View view;

    public KeyboardController(int kind, Object view) {
        this.view = (View) view;
    }

    public void show() {
        if (view != null) {
            // androidx posts showSoftInput and needs window focus; here it runs at once.
            view.requestFocus();
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
