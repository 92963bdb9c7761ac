// Stand-in for androidx MutableLiveData: a value set on the main thread or posted to it.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class K_2 {
    private volatile Object value;
    private final List<Observer> observers = new ArrayList<>();

    public K_2() {
    }

    public K_2(Object value) {
        this.value = value;
    }

    public Object f() {
        return value;
    }

    public void p(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> u(value));
    }

    public void u(Object value) {
        this.value = value;
        for (Observer observer : observers) {
            observer.onChanged(value);
        }
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
    }
}
