package state;

import androidx.lifecycle.K_2;

/** State shared across the program's screens. */
public final class AppState {
    public static final K_2 selection = new K_2(new SelectionState());
}
