// Stand-in for androidx MutableLiveData (shrunk name K_2): a LiveData whose value anyone may set or post.
package androidx.lifecycle;

public class K_2 extends H_2 {
    public K_2() {
    }

    public K_2(Object value) {
        super(value);
    }
}
