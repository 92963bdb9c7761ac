// Stand-in for androidx StableIdStorage.StableIdLookup (shrunk name recycler.StableIdLookup).
package recycler;

import java.util.HashMap;
import java.util.Map;

public final class StableIdLookup {
    private final StableIdStorage storage;
    private final Map<Long, Long> ids = new HashMap<>();

    StableIdLookup(StableIdStorage storage) {
        this.storage = storage;
    }

    public long globalId(long localId) {
        switch (storage.mode) {
            case 1:
                return -1;
            case 3:
                return localId;
            default:
                return ids.computeIfAbsent(localId, id -> storage.next++);
        }
    }
}
