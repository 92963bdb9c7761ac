package app.observers;

import androidx.lifecycle.Observer;

/** An observer that hands each value to a function. */
public final class ObserverWrapper implements Observer {
    private final u5.l_2 action;

    public ObserverWrapper(int kind, Object action) {
        this.action = (u5.l_2) action;
    }

    @Override
    public void onChanged(Object value) {
        action.h(value);
    }
}
