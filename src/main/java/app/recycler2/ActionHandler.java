package app.recycler2;

import android.view.MenuItem;

/** Receives an action mode's start, item clicks and end. */
public interface ActionHandler {
    void onActionModeStarted(ActionModeCallback mode);

    boolean onActionItemClicked(ActionModeCallback mode, MenuItem item);

    void onActionModeDestroyed(ActionModeCallback mode);

    void finishActionMode(ActionModeCallback mode);
}
