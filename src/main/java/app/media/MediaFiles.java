package app.media;

import android.media.MediaScannerConnection;

import app.context.AppContext;

import java.io.File;

/** Tells the media store that a file changed. */
public final class MediaFiles {
    public static void update(File file) {
        MediaScannerConnection.scanFile(AppContext.get(), new String[]{file.getPath()}, null, null);
    }
}
