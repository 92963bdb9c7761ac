package com.onemagic.files.provider.linux;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import x4.p_2;
import y4.FileTime;
import y4.b_2;

/** A path on the local file system. */
public final class LinuxPath implements p_2 {
    public final File file;

    public LinuxPath(File file) {
        this.file = file;
    }

    @Override
    public p_2 getFileName() {
        return new LinuxPath(new File(file.getName()));
    }

    @Override
    public p_2 l(String other) {
        return new LinuxPath(new File(file, other));
    }

    @Override
    public p_2 getParent() {
        File parent = file.getParentFile();
        return parent == null ? null : new LinuxPath(parent);
    }

    @Override
    public URI u() {
        return file.getAbsoluteFile().toPath().toUri();
    }

    @Override
    public String s() {
        return file.getPath();
    }

    /** The entries of this directory. */
    public List<LinuxPath> list() {
        List<LinuxPath> entries = new ArrayList<>();
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                entries.add(new LinuxPath(child));
            }
        }
        return entries;
    }

    public b_2 readAttributes() {
        final boolean directory = file.isDirectory();
        final long size = file.length();
        final long lastModified = file.lastModified();
        return new b_2() {
            @Override
            public boolean a() {
                return directory;
            }

            @Override
            public long size() {
                return size;
            }

            @Override
            public FileTime d() {
                return new FileTime(lastModified);
            }
        };
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
