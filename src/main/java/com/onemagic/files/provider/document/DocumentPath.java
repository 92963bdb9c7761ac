/*
 * Identifies a document by its tree URI and document id, and treats the id as a '/'-separated
 * path: file name, parent and child all come from string work on the id, and the document URI is
 * rebuilt from tree and id each time it is asked for.
 */
package com.onemagic.files.provider.document;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.net.URI;

import app.document.DocumentPathReference;
import x4.p_2;

/** A path to a document under a tree that the storage access framework granted: the tree and the document's id. */
public final class DocumentPath implements p_2, DocumentPathReference {
    public final Uri treeUri;
    public final String documentId;

    public DocumentPath(Uri treeUri, String documentId) {
        this.treeUri = treeUri;
        this.documentId = documentId;
    }

    @Override
    public Uri getUri() {
        return getDocumentUri();
    }

    public Uri getDocumentUri() {
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
    }

    @Override
    public p_2 getFileName() {
        // The part after the last '/', e.g. "dir/a.txt" gives "a.txt"; an id without '/' is
        // returned whole.
        return new DocumentPath(treeUri, documentId.substring(documentId.lastIndexOf('/') + 1));
    }

    @Override
    public p_2 l(String other) {
        return new DocumentPath(treeUri, documentId + "/" + other);
    }

    @Override
    public p_2 getParent() {
        int slash = documentId.lastIndexOf('/');
        // An id without '/', such as "dir", has no parent; "dir/a" gives "dir".
        return slash < 0 ? null : new DocumentPath(treeUri, documentId.substring(0, slash));
    }

    @Override
    public URI u() {
        return URI.create(getDocumentUri().toString());
    }

    @Override
    public String s() {
        return documentId;
    }

    @Override
    public String toString() {
        return documentId;
    }

    @Override
    public DocumentFileSystem T() {
        return DocumentFileSystem.INSTANCE;
    }
}
