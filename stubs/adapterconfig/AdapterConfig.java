// Stand-in for androidx ConcatAdapter.Config (shrunk name adapterconfig.AdapterConfig); stableIdMode 1 none, 2 isolated, 3 shared.
package adapterconfig;

public final class AdapterConfig {
    public final boolean isolateViewTypes;
    public final int stableIdMode;

    public AdapterConfig(boolean isolateViewTypes, int stableIdMode) {
        this.isolateViewTypes = isolateViewTypes;
        this.stableIdMode = stableIdMode;
    }
}
