// Stand-in for Coil's Keyer.
package cache.keys;

import request.Options;

public interface CacheKeyProvider {
    String key(Object data, Options options);
}
