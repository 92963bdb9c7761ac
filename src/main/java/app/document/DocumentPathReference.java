package app.document;

import android.net.Uri;

/** A path that names a document by its content Uri. */
public interface DocumentPathReference {
    Uri getUri();
}
