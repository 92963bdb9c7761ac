// Stand-in for androidx ViewTypeStorage (shrunk name viewtypes.ViewTypeRegistry): isolated or shared view types.
package viewtypes;

import java.util.HashMap;
import java.util.Map;

import recycler.ChildAdapterWrapper;

public final class ViewTypeRegistry {
    private final boolean isolate;
    private final Map<Integer, ChildAdapterWrapper> wrappers = new HashMap<>();

    public ViewTypeRegistry(boolean isolate) {
        this.isolate = isolate;
    }

    public ChildAdapterWrapper wrapperForViewType(int globalType) {
        ChildAdapterWrapper wrapper = wrappers.get(globalType);
        if (wrapper == null) {
            throw new IllegalArgumentException("Cannot find the wrapper for global view type " + globalType);
        }
        return wrapper;
    }

    public final class Lookup {
        private final ChildAdapterWrapper wrapper;
        private final Map<Integer, Integer> toGlobal = new HashMap<>();
        private final Map<Integer, Integer> toLocal = new HashMap<>();

        public Lookup(ChildAdapterWrapper wrapper) {
            this.wrapper = wrapper;
        }

        public int toGlobalViewType(int localType) {
            if (!isolate) {
                wrappers.putIfAbsent(localType, wrapper);
                return localType;
            }
            return toGlobal.computeIfAbsent(localType, local -> {
                int global = wrappers.size();
                wrappers.put(global, wrapper);
                toLocal.put(global, local);
                return global;
            });
        }

        public int toLocalViewType(int globalType) {
            // An unknown global type in isolated mode unboxes null here and throws
            // NullPointerException, where androidx's ViewTypeStorage throws IllegalStateException.
            return isolate ? toLocal.get(globalType) : globalType;
        }
    }
}
