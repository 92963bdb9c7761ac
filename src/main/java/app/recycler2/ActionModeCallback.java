/*
 * Uses a toolbar as an action mode: start binds a handler, routes menu clicks to it and shows the
 * toolbar, and finish hides the toolbar and tells the handler it ended.
 */
package app.recycler2;

import android.view.View;
import android.widget.Toolbar;

/** An action mode shown on a toolbar: its menu items and its end go to an ActionHandler. */
public class ActionModeCallback {
    public final Toolbar toolbar;
    private ActionHandler handler;

    public ActionModeCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
        // Hidden until start is called.
        toolbar.setVisibility(View.GONE);
    }

    public void start(ActionHandler handler) {
        this.handler = handler;
        toolbar.setOnMenuItemClickListener(item -> handler.onActionItemClicked(this, item));
        toolbar.setVisibility(View.VISIBLE);
        handler.onActionModeStarted(this);
    }

    public static void finish(ActionModeCallback mode) {
        ActionHandler handler = mode.handler;
        // The handler is cleared before the destroy callback, so a second finish does nothing and
        // onActionModeDestroyed runs once per start.
        if (handler != null) {
            mode.handler = null;
            mode.toolbar.setVisibility(View.GONE);
            handler.onActionModeDestroyed(mode);
        }
    }
}
