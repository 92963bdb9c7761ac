// Stand-in for androidx.collection.SimpleArrayMap (shrunk name u.j): keys and values in insertion order.
package u;

import java.util.ArrayList;
import java.util.List;

public class j {
    private final List<Object> keys;
    private final List<Object> values;
    /** size */
    public int q;

    public j(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        q = keys.size();
        return null;
    }

    /** keyAt */
    public Object f(int index) {
        return keys.get(index);
    }

    /** valueAt */
    public Object i(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int k = 0; k < q; k++) {
            text.append(k > 0 ? ", " : "").append(keys.get(k)).append('=').append(values.get(k));
        }
        return text.append('}').toString();
    }
}
