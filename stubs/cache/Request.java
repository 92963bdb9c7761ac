// Stand-in for Coil's MemoryCache.Key.
package cache;

public final class Request {
    public final String key;

    public Request(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Request && key.equals(((Request) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
