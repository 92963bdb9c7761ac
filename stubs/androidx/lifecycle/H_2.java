// Stand-in for androidx LiveData (shrunk name H_2): a value set on the main thread or posted to it, told to its observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import lifecycle.BaseBinding;
import kotlin.jvm.functions.Function1;

public class H_2 {
    private volatile Object value;
    private int version;
    private final List<Observer> observers = new ArrayList<>();

    public H_2() {
    }

    public H_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void postValue(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public void setValue(Object value) {
        this.value = value;
        version++;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** Tells the observer the value, and each new one, while its owner (if any) is at least started; drops it when the owner is destroyed. */
    public void observe(LifecycleOwner owner, Observer observer) {
        BoundObserver bound = new BoundObserver(owner != null ? owner.getLifecycle() : null, observer);
        observers.add(bound);
        if (owner != null) {
            owner.getLifecycle().d(bound);
        }
        bound.onStateChanged(owner != null ? owner.getLifecycle().getCurrentState() : Lifecycle.State.RESUMED);
    }

    public void observeForever(Function1 observer) {
        observe(null, observer::invoke);
    }

    private final class BoundObserver implements Observer, LifecycleEventObserver {
        private final BaseBinding lifecycle;
        private final Observer observer;
        private int seen = -1;

        BoundObserver(BaseBinding lifecycle, Observer observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void onChanged(Object value) {
            if (lifecycle == null || lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                seen = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                observers.remove(this);
                lifecycle.F(this);
            } else if (seen < version && value != null) {
                onChanged(value);
            }
        }
    }
}
