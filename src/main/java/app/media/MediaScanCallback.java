/*
 * Listens for a finished media scan and ignores the reported path and uri; on Android 10 (API 29)
 * when the file was flagged temporary, it posts ActionRunnable(2, file) to MediaScanner's shared
 * handler.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.ActionRunnable;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public final boolean temporary;
    public final File file;

    public MediaScanCallback(File file, boolean temporary) {
        this.temporary = temporary;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$file");
        // The version test is an exact match, so both older and newer releases skip the post.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && this.temporary) {
            ((Handler) MediaScanner.handler.getValue()).post(new ActionRunnable(2, file));
        }
    }
}
