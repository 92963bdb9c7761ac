// Stand-in for androidx LiveData/MutableLiveData (shrunk name H_2): holds a value.
package androidx.lifecycle;

public class H_2 {
    private Object value;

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
    }
}
