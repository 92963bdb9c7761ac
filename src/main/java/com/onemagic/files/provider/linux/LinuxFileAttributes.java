/*
 * Keeps a fixed snapshot of whether a file is a directory, its size, and its last-modified time in
 * epoch milliseconds, as the caller read them.
 */
package com.onemagic.files.provider.linux;

import y4.b_2;
import y4.f;

/** The basic attributes of a local file. */
public final class LinuxFileAttributes implements b_2 {
    private final boolean directory;
    private final long size;
    private final long lastModified;

    public LinuxFileAttributes(boolean directory, long size, long lastModified) {
        this.directory = directory;
        this.size = size;
        this.lastModified = lastModified;
    }

    @Override
    public boolean isDirectory() {
        return directory;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public f lastModifiedTime() {
        // A new f is built from the stored milliseconds on every call.
        return new f(lastModified);
    }
}
