// Stand-in for androidx SafeIterableMap.IteratorWithAdditions.
package collection;

import java.util.Iterator;
import java.util.Map;

public final class IterableMapIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public IterableMapIterator(IterableMap map) {
        // Fails fast on changes mid-walk, unlike androidx's, which tolerates removals.
        entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }
}
