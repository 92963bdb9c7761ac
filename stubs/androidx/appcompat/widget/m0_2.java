// Stand-in for androidx FontProvider's ContentQueryWrapper.
package androidx.appcompat.widget;

import android.database.Cursor;
import android.net.Uri;

public interface m0_2 {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
