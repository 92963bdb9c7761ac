/*
 * Returns the retriever's value for a metadata key, or null when it has none.
 */
package app.fileinfo;

import android.media.MediaMetadataRetriever;

public final class MetadataKeys {
    public static String extract(MediaMetadataRetriever retriever, int key) {
        return retriever.extractMetadata(key);
    }
}
