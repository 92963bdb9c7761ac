// Stand-in for androidx Lifecycle as the saved-state registry reads it: C2.a_2 with a current state.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.z_2;

public class BaseBinding extends C2.a_2 {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public void addObserver(Object observer) {
        d((z_2) observer);
    }

    public Lifecycle.State getCurrentState() {
        return state;
    }
}
