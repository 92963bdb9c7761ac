// Stand-in for androidx LiveData/MutableLiveData (shrunk name H_2): holds a value and tells its observers of each new one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class H_2 {
    private Object value;
    private final List<u5.l_2> observers = new ArrayList<>();

    public H_2() {
    }

    public H_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** setValue */
    public void p(Object newValue) {
        value = newValue;
        for (u5.l_2 observer : new ArrayList<>(observers)) {
            observer.h(newValue);
        }
    }

    public void observeForever(u5.l_2 observer) {
        observers.add(observer);
        if (value != null) {
            observer.h(value);
        }
    }
}
