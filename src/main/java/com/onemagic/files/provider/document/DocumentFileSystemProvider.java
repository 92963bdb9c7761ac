/*
 * Maps file-system calls onto documents. Attributes come from a query of three columns; streams
 * and channels come from a ParcelFileDescriptor opened by open, which first creates the document
 * when asked; listing queries the tree's children. Copy is stream to stream, and move is copy
 * followed by delete. Resolver failures and FileNotFoundException become NoSuchFileException, and
 * methods whose signature declares no IOException pass it on through sneakyThrow.
 */
package com.onemagic.files.provider.document;

import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.listed;
import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.sneakyThrow;

import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import com.onemagic.files.provider.content.resolver.ResolverException;
import com.onemagic.files.provider.linux.LinuxFileAttributes;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import A3.c0_2;
import app.channel.TrackedSeekableChannel;
import app.document.DocumentPathReference;
import app.document.DocumentResolver;
import app.files.platform.PlatformCompat;
import app.services.AppServices;
import app.util.FileUtilsKt;
import java8.nio.file.FileSystemException;
import java8.nio.file.NoSuchFileException;
import java8.nio.file.ProviderMismatchException;
import x4.a_2;
import x4.b_2;
import x4.d_2;
import x4.n_2;
import x4.o_2;
import x4.p_2;
import x4.q_2;
import x4.r;

/** Does the file operations of documents through the content resolver and DocumentsContract. */
public final class DocumentFileSystemProvider extends z4.a_2 {
    private static final String[] COLUMNS = {Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE,
            Document.COLUMN_LAST_MODIFIED};

    private static Uri uri(p_2 path) {
        return ((DocumentPathReference) path).getUri();
    }

    private static DocumentPath toDocument(p_2 path) {
        if (!(path instanceof DocumentPath)) {
            throw new ProviderMismatchException(String.valueOf(path));
        }
        return (DocumentPath) path;
    }

    /** NoSuchFileException if the document doesn't exist; a size or time that the provider leaves out is 0. */
    private static LinuxFileAttributes attributes(p_2 path) throws IOException {
        // try-with-resources closes the cursor on every way out; a null cursor, and any other
        // ResolverException raised within, become NoSuchFileException with the cause kept.
        try (Cursor cursor = AppServices.contentResolver().query(uri(path), COLUMNS, null, null, null)) {
            if (cursor == null) {
                throw new ResolverException("ContentResolver.query() returned null");
            }
            PlatformCompat.moveToFirstOrThrow(cursor);
            Long size = PlatformCompat.getLongOrNull(cursor, Document.COLUMN_SIZE);
            Long modified = PlatformCompat.getLongOrNull(cursor, Document.COLUMN_LAST_MODIFIED);
            // A document counts as a directory only when its MIME type equals the directory type;
            // a missing type counts as a file.
            return new LinuxFileAttributes(Document.MIME_TYPE_DIR.equals(PlatformCompat.getStringOrNull(cursor,
                    Document.COLUMN_MIME_TYPE)), size != null ? size : 0, modified != null ? modified : 0);
        } catch (ResolverException e) {
            throw (IOException) new NoSuchFileException(path.s()).initCause(e);
        }
    }

    private static void create(p_2 path, String mimeType) throws IOException {
        DocumentPath document = toDocument(path);
        // The new document goes under the parent's URI, with the last part of the document id as
        // its display name; a null answer from createDocument becomes FileSystemException.
        Uri parent = ((DocumentPath) document.getParent()).getDocumentUri();
        if (DocumentsContract.createDocument(AppServices.contentResolver(), parent, mimeType,
                document.getFileName().s()) == null) {
            throw new FileSystemException(document.s(), null, "createDocument failed");
        }
    }

    /** Creates the document first when a write asks for it, as CREATE and CREATE_NEW say. */
    private static ParcelFileDescriptor open(p_2 path, Collection<?> options) throws IOException {
        // Only WRITE or APPEND make an open a write; CREATE without either creates nothing.
        boolean write = options.contains(r.WRITE) || options.contains(r.APPEND);
        if (write && (options.contains(r.CREATE) || options.contains(r.CREATE_NEW))) {
            if (!FileUtilsKt.exists(path)) {
                create(path, "application/octet-stream");
            } else if (options.contains(r.CREATE_NEW)) {
                throw new FileSystemException(path.s(), null, "File exists");
            }
        }
        // No write gives "r", APPEND gives "wa", TRUNCATE_EXISTING with WRITE gives "rwt", and
        // plain WRITE gives "rw"; so CREATE, TRUNCATE_EXISTING and WRITE creates a missing file
        // and opens it "rwt".
        String mode = !write ? "r" : options.contains(r.APPEND) ? "wa" : options.contains(r.TRUNCATE_EXISTING) ? "rwt" : "rw";
        try {
            return DocumentResolver.openParcelFileDescriptor((DocumentPathReference) path, mode);
        } catch (FileNotFoundException e) {
            throw (IOException) new NoSuchFileException(path.s()).initCause(e);
        }
    }

    @Override
    public void c(p_2 path, a_2... modes) {
        try {
            // Access is checked only as existence, by reading the attributes; the requested modes
            // are not looked at.
            attributes(path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void d(p_2 source, p_2 target, b_2... options) throws IOException {
        // Without REPLACE_EXISTING the target is opened with CREATE_NEW, so an existing target
        // fails with "File exists"; with it, the target is created or truncated.
        try (InputStream in = t(source); OutputStream out = u(target,
                List.of(options).contains(q_2.REPLACE_EXISTING) ? r.CREATE : r.CREATE_NEW, r.TRUNCATE_EXISTING, r.WRITE)) {
            // Copies in 8192-byte chunks; both streams close when the block ends, even on failure.
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
        }
    }

    @Override
    public void e(p_2 dir, c0_2<?>... attrs) {
        try {
            create(dir, Document.MIME_TYPE_DIR);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void h(p_2 path) throws IOException {
        try {
            if (!DocumentsContract.deleteDocument(AppServices.contentResolver(), uri(path))) {
                throw new NoSuchFileException(path.s());
            }
        } catch (FileNotFoundException e) {
            throw (IOException) new NoSuchFileException(path.s()).initCause(e);
        }
    }

    /** Documents have no owner, mode or context. */
    @Override
    public <V extends y4.c_2> V i(p_2 path, Class<V> type, n_2... options) {
        return null;
    }

    /** A copy, then the source deleted. */
    @Override
    public void q(p_2 source, p_2 target, b_2... options) throws IOException {
        // If the copy fails the source is left alone; if the delete fails the target already holds
        // the copy.
        d(source, target, options);
        h(source);
    }

    @Override
    public v4.c_2 r(p_2 path, Set<? extends o_2> options, c0_2<?>... attrs) throws IOException {
        ParcelFileDescriptor descriptor = open(path, options);
        // Picks the stream side with the same WRITE or APPEND test that open used to choose the
        // mode, so a write channel sits on a descriptor opened for writing.
        FileChannel channel = options.contains(r.WRITE) || options.contains(r.APPEND)
                ? new ParcelFileDescriptor.AutoCloseOutputStream(descriptor).getChannel()
                : new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
        return new TrackedSeekableChannel(new v4.b_2(channel), path);
    }

    @Override
    public d_2<p_2> s(p_2 dir, x4.c_2<? super p_2> filter) {
        DocumentPath parent = toDocument(dir);
        List<p_2> entries = new ArrayList<>();
        // Children are found by querying the tree for the parent's document id, asking only for
        // the child ids.
        try (Cursor cursor = AppServices.contentResolver().query(DocumentsContract.buildChildDocumentsUriUsingTree(
                parent.treeUri, parent.documentId), new String[] {Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            if (cursor == null) {
                // Thrown inside the try, so it too leaves through the catch and sneakyThrow.
                throw new NoSuchFileException(dir.s());
            }
            while (cursor.moveToNext()) {
                // Each child is built from the provider's own id under the same tree, not by
                // appending a name to the parent's id.
                DocumentPath entry = new DocumentPath(parent.treeUri, PlatformCompat.getStringOrThrow(cursor, Document.COLUMN_DOCUMENT_ID));
                if (filter.accept(entry)) {
                    entries.add(entry);
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return listed(entries);
    }

    @Override
    public InputStream t(p_2 path, o_2... options) throws IOException {
        // No options reach open, so reading never creates and always uses mode "r"; the given
        // options are ignored.
        return new ParcelFileDescriptor.AutoCloseInputStream(open(path, List.of()));
    }

    @Override
    public OutputStream u(p_2 path, o_2... options) throws IOException {
        // With no options the stream creates a missing document and truncates an existing one
        // ("rwt"); given options are used as they are, e.g. APPEND alone opens "wa" without
        // creating.
        return new ParcelFileDescriptor.AutoCloseOutputStream(open(path,
                options.length == 0 ? List.of(r.CREATE, r.TRUNCATE_EXISTING, r.WRITE) : List.of(options)));
    }

    @Override
    public <A extends y4.b_2> A v(p_2 path, Class<A> type, n_2... options) throws IOException {
        // Class.cast fails with ClassCastException when type isn't a supertype of
        // LinuxFileAttributes; options are ignored.
        return type.cast(attributes(path));
    }

    /** Documents are no symbolic links. */
    @Override
    public p_2 w(p_2 link) {
        throw new UnsupportedOperationException(link.s());
    }
}
