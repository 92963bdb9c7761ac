// Stand-in for Coil's MemoryCache.Key.
package cache;

public final class MemoryCacheKey {
    public final String key;

    public MemoryCacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the text only; Coil's Key also compares extras.
        return other instanceof MemoryCacheKey && key.equals(((MemoryCacheKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
