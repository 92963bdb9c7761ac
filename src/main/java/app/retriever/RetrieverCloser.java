package app.retriever;

import android.media.MediaMetadataRetriever;

/** Releases a MediaMetadataRetriever on close, for releases where it is not AutoCloseable. */
public final class RetrieverCloser implements AutoCloseable {
    private final MediaMetadataRetriever retriever;

    public RetrieverCloser(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    @Override
    public void close() throws Exception {
        retriever.release();
    }
}
