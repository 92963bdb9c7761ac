// Stand-in for androidx ToolbarActionBar: hands menu clicks to the window callback.
package actionbar;

import android.view.Window;

public class MenuHost {
    public final Window.Callback windowCallback;

    public MenuHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
