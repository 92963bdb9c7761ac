// Stand-in for androidx Lifecycle (shrunk name C2.a_2): the observers registered with it.
package C2;

import androidx.lifecycle.z_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<z_2> observers = new ArrayList<>();

    /** addObserver */
    public void d(z_2 observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** removeObserver */
    public void F(z_2 observer) {
        observers.remove(observer);
    }
}
