/*
 * Builds a cache key from a File's path. When useLastModified is set, a colon and the
 * last-modified time are added, so a modified file yields a new key.
 */
package cache.keys;

import request.Options;

import java.io.File;

public final class FileKeyer implements CacheKeyProvider {
    public final boolean useLastModified;

    public FileKeyer(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Override
    public final String key(Object data, Options options) {
        File file = (File) data;
        if (this.useLastModified) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
