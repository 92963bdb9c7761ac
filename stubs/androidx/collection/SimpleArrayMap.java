// Stand-in for androidx.collection.SimpleArrayMap: keys and values in insertion order.
package androidx.collection;

import java.util.ArrayList;
import java.util.List;

public class SimpleArrayMap {
    private final List<Object> keys;
    private final List<Object> values;
    public int size;

    public SimpleArrayMap(int capacity) {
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
        size = keys.size();
        return null;
    }

    /**
     * Indexes follow insertion order, unlike androidx, which keeps entries sorted by key hash.
     */
    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int k = 0; k < size; k++) {
            text.append(k > 0 ? ", " : "").append(keys.get(k)).append('=').append(values.get(k));
        }
        return text.append('}').toString();
    }
}
