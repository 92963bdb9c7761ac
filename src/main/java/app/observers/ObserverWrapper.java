package app.observers;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/** An observer that hands each value to a function. */
public final class ObserverWrapper implements Observer {
    private final Function1 action;

    public ObserverWrapper(int kind, Object action) {
        this.action = (Function1) action;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
