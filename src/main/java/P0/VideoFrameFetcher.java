/*
 * Reads a thumbnail frame of a video path: an ActionLambda of kind 5, holding this fetcher and the
 * path, is run on a new MediaMetadataRetriever, then the frame at time zero is taken.
 */
package P0;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.files.ops.ActionLambda;

import java.io.IOException;

import x4.p_2;

/** Fetches a video's first frame for its thumbnail. */
public final class VideoFrameFetcher {
    private final p_2 data;

    public VideoFrameFetcher(p_2 data) {
        this.data = data;
    }

    public Bitmap fetch() throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            new ActionLambda(this, 5, data).invoke(retriever);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            // The finally block releases the retriever even when setup or frame extraction throws.
            retriever.release();
        }
    }
}
