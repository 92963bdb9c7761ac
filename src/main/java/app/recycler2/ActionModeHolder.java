package app.recycler2;

import android.widget.Toolbar;

/** The action mode of the bottom bar. */
public class ActionModeHolder extends ActionModeCallback {
    public ActionModeHolder(Toolbar toolbar) {
        super(toolbar);
    }
}
