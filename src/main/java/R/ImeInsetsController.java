/*
 * Asks a WindowInsetsController to show the soft keyboard, then runs the base KeyboardController
 * show. The stored controller is used when it is set; otherwise the controller is taken from the
 * stored view.
 */
package R;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import input.KeyboardController;

public final class ImeInsetsController extends KeyboardController {
    public WindowInsetsController insetsController;
    public View view;

    public ImeInsetsController(int kind, Object view) {
        super(kind, view);
    }

    @Override
    public final void show() {
        WindowInsetsController viewController;
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }
        // A stored controller takes precedence, so the view's controller is looked up only when
        // none is stored.
        WindowInsetsController controller = this.insetsController;
        if (controller == null) {
            if (view != null) {
                viewController = view.getWindowInsetsController();
            } else {
                viewController = null;
            }
            controller = viewController;
        }
        // With no controller from either source, no show request is made and only the base show
        // runs.
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        super.show();
    }
}
