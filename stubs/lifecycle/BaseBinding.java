// Stand-in for androidx Lifecycle(Registry) as the saved-state registry reads it: a current state and its observers.
package lifecycle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class BaseBinding extends Lifecycle {
    public final List<Object> observers = new ArrayList<>();
    public State state = State.INITIALIZED;

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public State getCurrentState() {
        return state;
    }
}
