/*
 * Reads a video's location metadata through MediaMetadataRetriever and parses it into a latitude
 * and longitude pair.
 */
package u3;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What a video's metadata tells: where it was taken, as a pair of latitude and longitude, or null. */
public final class VideoInfo {
    /**
     * Two signed decimals back to back: for +37.5-122.3+010/ group 1 is +37.5 and group 2 is
     * -122.3, and lookingAt ignores whatever follows.
     */
    private static final Pattern LOCATION = Pattern.compile("([+-][0-9.]+)([+-][0-9.]+)");

    public final g5.e_2 location;

    public VideoInfo(g5.e_2 location) {
        this.location = location;
    }

    public static VideoInfo load(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String location = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
            // A missing location, or one that doesn't start with two signed numbers, leaves the
            // location null.
            Matcher matcher = location == null ? null : LOCATION.matcher(location);
            return new VideoInfo(matcher != null && matcher.lookingAt()
                    ? new g5.e_2(Float.parseFloat(matcher.group(1)), Float.parseFloat(matcher.group(2))) : null);
        } finally {
            // Released in finally, so the retriever is freed even when setDataSource or the
            // extraction throws.
            retriever.release();
        }
    }
}
