// Stand-in for an image model that carries its own cache key.
package data;

public class KeyedData {
    public final String key;

    public KeyedData(String key) {
        this.key = key;
    }
}
