/*
 * Reads and changes the owner, group and permissions of one local path through a
 * PosixFileAttributeView that java.nio.file hands out afresh on each call, with the link options
 * fixed at construction. Owner and group names are turned into principals through the path's own
 * file system lookup service. Every IOException from java.nio is passed through
 * LinuxFileSystemProvider.toJava8 before it leaves.
 */
package com.onemagic.files.provider.linux;

import com.onemagic.files.provider.common.ByteString;
import com.onemagic.files.provider.common.PosixUser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.Set;

import app.channel.PosixAttributeView;
import y4.g_2;
import y4.h_2;

/** Owner, group and mode of a local file. */
final class LinuxFileAttributeView implements PosixAttributeView, g_2 {
    private final Path path;
    private final LinkOption[] options;

    LinuxFileAttributeView(Path path, LinkOption[] options) {
        this.path = path;
        this.options = options;
    }

    /**
     * The view is not cached, so each call sees the file as it is now and honours the stored link
     * options.
     */
    private PosixFileAttributeView view() {
        return Files.getFileAttributeView(path, PosixFileAttributeView.class, options);
    }

    private UserPrincipalLookupService lookup() {
        return path.getFileSystem().getUserPrincipalLookupService();
    }

    @Override
    public h_2 a() throws IOException {
        try {
            // The result is built from the owner's name alone.
            return new PosixUser(view().getOwner().getName());
        } catch (IOException e) {
            throw LinuxFileSystemProvider.toJava8(e);
        }
    }

    @Override
    public void i(h_2 owner) throws IOException {
        try {
            // The owner is looked up by name on the path's file system, so an unknown name fails
            // in lookupPrincipalByName with a UserPrincipalNotFoundException, which toJava8
            // returns unchanged because it is no FileSystemException.
            view().setOwner(lookup().lookupPrincipalByName(owner.getName()));
        } catch (IOException e) {
            throw LinuxFileSystemProvider.toJava8(e);
        }
    }

    @Override
    public void f(h_2 group) throws IOException {
        try {
            // f sets the group, so the name goes through lookupPrincipalByGroupName rather than
            // the user lookup used by i.
            view().setGroup(lookup().lookupPrincipalByGroupName(group.getName()));
        } catch (IOException e) {
            throw LinuxFileSystemProvider.toJava8(e);
        }
    }

    /** mode: a set of PosixFilePermission. */
    @Override
    @SuppressWarnings("unchecked")
    public void setMode(Set<?> mode) throws IOException {
        try {
            // The cast checks nothing at run time, so the set must hold only PosixFilePermission
            // values; any other element fails inside setPermissions and not here.
            view().setPermissions((Set<PosixFilePermission>) mode);
        } catch (IOException e) {
            throw LinuxFileSystemProvider.toJava8(e);
        }
    }

    /** The JVM has no access to SELinux contexts. */
    @Override
    public void setContext(ByteString context) {
        throw new UnsupportedOperationException("SELinux context");
    }

    @Override
    public void restoreContext() {
        throw new UnsupportedOperationException("SELinux context");
    }
}
