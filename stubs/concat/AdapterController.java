// Stand-in for androidx ConcatAdapterController (shrunk name concat.AdapterController).
package concat;

import adapterconfig.AdapterConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;

import recycler.ChildAdapterWrapper;
import recycler.StableIdStorage;
import t0.g0_2;
import ui.widget.ChoiceAdapter;
import viewtypes.ViewTypeRegistry;

public final class AdapterController {
    public final ChoiceAdapter parent;
    public final ArrayList<ChildAdapterWrapper> wrappers = new ArrayList<>();
    public final ArrayList<WeakReference> attachedViews = new ArrayList<>();
    public final IdentityHashMap<g0_2, ChildAdapterWrapper> holderWrappers = new IdentityHashMap<>();
    public final int stableIdMode;
    public final StableIdStorage stableIdStorage;
    public final ViewTypeRegistry viewTypeRegistry;
    public WrapperAndLocalPosition reusablePosition = new WrapperAndLocalPosition();

    public AdapterController(ChoiceAdapter parent, AdapterConfig config) {
        this.parent = parent;
        this.stableIdMode = config.stableIdMode;
        this.stableIdStorage = new StableIdStorage(config.stableIdMode);
        this.viewTypeRegistry = new ViewTypeRegistry(config.isolateViewTypes);
    }

    public int offsetOf(ChildAdapterWrapper wrapper) {
        int offset = 0;
        for (ChildAdapterWrapper item : wrappers) {
            if (item == wrapper) {
                break;
            }
            offset += item.itemCount;
        }
        return offset;
    }

    /** The restoration policy follows the sub-adapters'; the RecyclerView stand-in restores none. */
    public void updateState() {
    }

    public WrapperAndLocalPosition locate(int globalPosition) {
        // Nothing here ever clears inUse, so after the first call every lookup allocates a new
        // object, whereas androidx releases the pooled one after each use.
        WrapperAndLocalPosition result = reusablePosition.inUse ? new WrapperAndLocalPosition() : reusablePosition;
        result.inUse = true;
        int local = globalPosition;
        for (ChildAdapterWrapper wrapper : wrappers) {
            if (local < wrapper.itemCount) {
                result.wrapper = wrapper;
                result.localPosition = local;
                return result;
            }
            local -= wrapper.itemCount;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + globalPosition);
    }

    public ChildAdapterWrapper wrapperForHolder(g0_2 holder) {
        ChildAdapterWrapper wrapper = holderWrappers.get(holder);
        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + holder + ", seems like it is not bound by this adapter: " + this);
        }
        return wrapper;
    }

    public static final class WrapperAndLocalPosition {
        public Object wrapper;
        public int localPosition = -1;
        public boolean inUse;
    }
}
