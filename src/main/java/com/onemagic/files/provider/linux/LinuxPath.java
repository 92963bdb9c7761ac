/*
 * Pairs a java.io.File with the LinuxFileSystem it belongs to and builds its byte-string path from
 * the file's path text. Derived paths such as the parent, the file name and resolved children are
 * new LinuxPaths on the same file system. Listing and attributes here go straight through
 * java.io.File rather than through the provider. Equality needs the same file system instance and
 * equal Files.
 */
package com.onemagic.files.provider.linux;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import com.onemagic.files.provider.common.ByteString;
import com.onemagic.files.provider.common.ByteStringListPath;

import x4.p_2;
import y4.b_2;

/** A path on the local file system. */
public final class LinuxPath extends ByteStringListPath {
    public final File file;
    private final LinuxFileSystem fileSystem;

    public LinuxPath(File file) {
        this(LinuxFileSystem.INSTANCE, file);
    }

    public LinuxPath(LinuxFileSystem fileSystem, File file) {
        // The superclass gets the path text exactly as the File holds it, whether it is relative
        // or absolute.
        super(file.getPath());
        this.fileSystem = fileSystem;
        this.file = file;
    }

    @Override
    public LinuxFileSystem T() {
        return fileSystem;
    }

    @Override
    public LinuxPath createPath(ByteString path) {
        return new LinuxPath(fileSystem, new File(path.toString()));
    }

    /** toFile */
    public File P() {
        return file;
    }

    @Override
    public p_2 getFileName() {
        // The result is the last name alone, as a relative path with no parent.
        return new LinuxPath(fileSystem, new File(file.getName()));
    }

    @Override
    public p_2 l(String other) {
        // java.io.File appends even an absolute child under this file, so resolving "/b" against
        // "/a" gives "/a/b".
        return new LinuxPath(fileSystem, new File(file, other));
    }

    @Override
    public p_2 getParent() {
        File parent = file.getParentFile();
        // The root and a single-name relative path have no parent file, so the result is null.
        return parent == null ? null : new LinuxPath(fileSystem, parent);
    }

    @Override
    public URI u() {
        // A relative path is first made absolute against the working directory.
        return file.getAbsoluteFile().toPath().toUri();
    }

    @Override
    public String s() {
        return file.getPath();
    }

    /** The entries of this directory. */
    public List<LinuxPath> list() {
        List<LinuxPath> entries = new ArrayList<>();
        // listFiles returns null for a non-directory or on an I/O error, and either case yields an
        // empty list that cannot be told apart from an empty directory.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                entries.add(new LinuxPath(fileSystem, child));
            }
        }
        return entries;
    }

    public b_2 readAttributes() {
        // java.io.File reports 0 for both length and lastModified of a missing file, so a missing
        // file reads as an empty non-directory at time 0.
        return new LinuxFileAttributes(file.isDirectory(), file.length(), file.lastModified());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinuxPath && ((LinuxPath) other).fileSystem == fileSystem
                && ((LinuxPath) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        // Hashing only the file is consistent with equals, because equal paths always have equal
        // files.
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
