// Stand-in for androidx NestedAdapterWrapper (shrunk name recycler.ChildAdapterWrapper).
package recycler;

import concat.AdapterController;
import t0.G_2;
import viewtypes.ViewTypeRegistry;

public final class ChildAdapterWrapper {
    public final G_2 adapter;
    public final StableIdLookup idLookup;
    public final ViewTypeRegistry.Lookup viewTypeLookup;
    public int itemCount;

    public ChildAdapterWrapper(G_2 adapter, AdapterController controller, ViewTypeRegistry registry, StableIdLookup idLookup) {
        this.adapter = adapter;
        this.idLookup = idLookup;
        this.viewTypeLookup = registry.new Lookup(this);
        // Unlike androidx, this registers no adapter observer, so itemCount never follows later
        // adapter changes.
        this.itemCount = adapter.getItemCount();
    }
}
