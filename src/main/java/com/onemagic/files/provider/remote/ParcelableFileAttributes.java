package com.onemagic.files.provider.remote;

import A3.c0_2;

/** The attributes of a file to create, handed to the remote file system service. */
public final class ParcelableFileAttributes {
    public final c0_2[] attributes;

    public ParcelableFileAttributes(c0_2... attributes) {
        this.attributes = attributes;
    }
}
