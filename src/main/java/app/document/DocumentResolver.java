/*
 * Opens a document's Uri through the content resolver in the given mode and turns a null
 * descriptor into a FileNotFoundException naming the Uri, so callers get either a descriptor or an
 * exception.
 */
package app.document;

import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

import app.services.AppServices;

/** Opens documents through the content resolver. */
public final class DocumentResolver {
    private DocumentResolver() {
    }

    public static ParcelFileDescriptor openParcelFileDescriptor(DocumentPathReference path, String mode)
            throws FileNotFoundException {
        ParcelFileDescriptor descriptor = AppServices.contentResolver().openFileDescriptor(path.getUri(), mode);
        if (descriptor == null) {
            throw new FileNotFoundException(path.getUri().toString());
        }
        return descriptor;
    }
}
