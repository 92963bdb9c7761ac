package app.media;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** Asks the media store to scan files, and holds the main-thread handler that the follow-up work goes to. */
public final class MediaScanner {
    public static final g5.h_2 handler = new g5.h_2(() -> new Handler(Looper.getMainLooper()));

    public static void scanFile(File file, boolean temporary) {
        MediaScannerConnection.scanFile(app.AppContext.get(), new String[] {file.getPath()}, null,
                new MediaScanCallback(file, temporary));
    }
}
