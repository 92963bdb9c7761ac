// Stand-in for androidx Lifecycle as the saved-state registry reads it: C2.a_2 with a current state.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.z_2;

import java.util.ArrayList;

public class BaseBinding extends C2.a_2 {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public void addObserver(Object observer) {
        d((z_2) observer);
    }

    public Lifecycle.State getCurrentState() {
        return state;
    }

    /** setCurrentState: moves to the state and tells the observers that listen for it. */
    public void setCurrentState(Lifecycle.State state) {
        this.state = state;
        for (z_2 observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(state);
            }
        }
    }
}
