/*
 * Filters the loader's current URI list by trying to open each one read-only; the descriptor is
 * closed at once by try-with-resources, and the uri is added to the set only if no exception was
 * thrown.
 */
package app.documents;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.context.AppContext;
import app.permission.contract.Result;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Puts into uris each document of the loader's list that can still be opened. */
public final class DocumentLoaderTask implements Function2<Object, Continuation<? super Object>, Object> {
    private final DocumentLoader loader;
    private final LinkedHashSet uris;

    public DocumentLoaderTask(DocumentLoader loader, LinkedHashSet uris, Continuation continuation) {
        this.loader = loader;
        this.uris = uris;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        List documents = (List) ((Result) loader.getValue()).getValue();
        // A null list adds nothing. The LinkedHashSet keeps first-seen order and drops repeats:
        // [a, b, a] with b failing gives {a}.
        if (documents != null) {
            for (Object uri : documents) {
                try (ParcelFileDescriptor descriptor = AppContext.get().getContentResolver().openFileDescriptor((Uri) uri, "r")) {
                    uris.add(uri);
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
