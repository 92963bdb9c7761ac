package com.onemagic.files.provider.document;

import x4.i_2;

/** The documents of the trees that the storage access framework granted. */
public final class DocumentFileSystem extends i_2 {
    public static final DocumentFileSystem INSTANCE = new DocumentFileSystem();

    private final DocumentFileSystemProvider provider = new DocumentFileSystemProvider();

    @Override
    public DocumentFileSystemProvider j() {
        return provider;
    }
}
