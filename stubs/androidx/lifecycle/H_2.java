// Stand-in for androidx LiveData (shrunk name H_2): a value set on the main thread or posted to it, told to its observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class H_2 {
    private volatile Object value;
    private final List<Observer> observers = new ArrayList<>();

    public H_2() {
    }

    public H_2(Object value) {
        this.value = value;
    }

    /** getValue */
    public Object f() {
        return value;
    }

    /** postValue */
    public void p(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> u(value));
    }

    /** setValue */
    public void u(Object value) {
        this.value = value;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void observeForever(u5.l_2 observer) {
        observe(null, observer::h);
    }
}
