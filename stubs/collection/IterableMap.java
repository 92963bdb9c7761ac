// Stand-in for androidx SafeIterableMap: entries in insertion order and the iterators walking them.
package collection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class IterableMap extends LinkedHashMap<Object, Object> {
    public final Map<Object, Boolean> iterators = new WeakHashMap<>();
}
