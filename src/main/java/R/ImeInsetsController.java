package R;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import input.KeyboardController;

public final class ImeInsetsController extends KeyboardController {
    public WindowInsetsController insetsController;
    public View view;

    public ImeInsetsController(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final void show() {
        WindowInsetsController windowInsetsController;
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        // A stored controller wins. Otherwise the view's own controller is used. With neither,
        // only the base show runs.
        WindowInsetsController windowInsetsController2 = this.insetsController;
        if (windowInsetsController2 == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
            windowInsetsController2 = windowInsetsController;
        }
        if (windowInsetsController2 != null) {
            windowInsetsController2.show(WindowInsets.Type.ime());
        }
        // The base show always runs last, whether or not the IME was asked to show.
        super.show();
    }
}
