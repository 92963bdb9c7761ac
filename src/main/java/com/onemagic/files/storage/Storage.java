package com.onemagic.files.storage;

import android.net.Uri;

/** A storage the user added to the list, known by its id: a document tree that the storage access framework granted. */
public class Storage {
    private final long id;
    public final Uri uri;

    public Storage(long id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }

    public long getId() {
        return id;
    }
}
