/*
 * Serves the files named by content Uris: every call turns the Uri back into a LinuxPath through
 * PlatformCompat.pathFromUri and works on its File. query answers one row of display name and
 * size, getType guesses a MIME type from the extension, and openFile opens the file in the mode
 * asked. Insert, delete and update are not offered and throw UnsupportedOperationException.
 */
package com.onemagic.files.file;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import app.files.platform.PlatformCompat;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.FileNotFoundException;

/** Shares local files with other apps under the content Uris that PlatformCompat.toContentUri makes. */
public class FileProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Nothing to set up; true reports a successful start.
        return true;
    }

    private static File fileOf(Uri uri) {
        // The cast throws ClassCastException when the Uri maps to a path that is not a LinuxPath.
        return ((LinuxPath) PlatformCompat.pathFromUri(uri)).file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // Projection, selection and sort order are ignored: the row always has both columns, and
        // File.length gives 0 for a file that does not exist.
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileOf(uri).getName();
        // The text after the last dot is taken as the extension, e.g. report.pdf gives pdf; a name
        // without a dot passes the whole name, since lastIndexOf gives -1 and substring starts at
        // 0.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
