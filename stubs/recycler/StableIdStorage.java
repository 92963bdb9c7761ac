// Stand-in for androidx StableIdStorage (shrunk name recycler.StableIdStorage): mode 1 no ids, 2 isolated, 3 shared.
package recycler;

public final class StableIdStorage {
    final int mode;
    long next;

    public StableIdStorage(int mode) {
        this.mode = mode;
    }

    public StableIdLookup createLookup() {
        return new StableIdLookup(this);
    }
}
