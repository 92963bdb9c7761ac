/*
 * Tries each call on the local provider first and repeats it through the root service only when
 * the local attempt fails with an IOException and a root service exists. callRootable takes both
 * attempts as functions. By default the root attempt runs the same function against the service's
 * provider, while createDirectory goes through the service's own createDirectory, which returns
 * the failure as a value that is thrown again here.
 */
package com.onemagic.files.provider.root;

import A3.c0_2;

import app.files.ops.ActionLambda;
import app.su.Shells;

import com.onemagic.files.provider.linux.LinuxFileSystemProvider;
import com.onemagic.files.provider.remote.ParcelableFileAttributes;
import com.onemagic.files.provider.remote.ParcelableObject;
import com.onemagic.files.provider.remote.RemoteFileSystemService;

import java.io.IOException;

import x4.p_2;
import kotlin.jvm.functions.Function1;

/** Runs file system calls on the local provider, and again through the root service when the local one fails. */
public final class RootableFileSystem {
    private final z4.a_2 local;
    private final RemoteFileSystemService root;

    public RootableFileSystem(z4.a_2 local, RemoteFileSystemService root) {
        this.local = local;
        this.root = root;
    }

    /** The remote file system service on a root shell's side; null where the shell is not root. */
    public static RemoteFileSystemService rootService() {
        try {
            // A shell whose d is at least 1 gets a service on a new local provider; failing to get
            // the shell yields null, which leaves instances built with it without a root fallback.
            return Shells.getShell().d >= 1 ? new RemoteFileSystemService(new LinuxFileSystemProvider()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private Object callRootable(Function1 block, Function1 rootBlock) {
        try {
            return block.invoke(local);
        } catch (RuntimeException e) {
            // RuntimeExceptions are rethrown at once and never retried as root.
            throw e;
        } catch (Exception e) {
            if (!(e instanceof IOException) || root == null) {
                // Checked exceptions arrive here only when the block throws them unchecked;
                // rethrowing e is allowed because the try body declares none, and only an
                // IOException with a root service present goes on to the retry.
                throw e;
            }
            // If the root attempt fails, its failure propagates and the local one is dropped.
            return rootBlock.invoke(root);
        }
    }

    private Object callRootable(Function1 block) {
        // For example, if checkAccess fails locally with an IOException, the same ActionLambda
        // then runs against the root service's provider.
        return callRootable(block, service -> block.invoke(((RemoteFileSystemService) service).provider));
    }

    public void createDirectory(p_2 directory, c0_2... attributes) {
        callRootable(new ActionLambda(directory, 2, attributes), service -> {
            Throwable failure = ((RemoteFileSystemService) service).createDirectory(new ParcelableObject(directory), new ParcelableFileAttributes(attributes));
            if (failure != null) {
                // The service caught the failure and returned it, so it is thrown again unchanged,
                // whether checked or not.
                throw LinuxFileSystemProvider.sneakyThrow(failure);
            }
            return null;
        });
    }

    public void checkAccess(p_2 path, x4.a_2... modes) {
        callRootable(new ActionLambda(path, 3, modes));
    }

    public x4.d_2 newDirectoryStream(p_2 directory, x4.c_2 filter) {
        return (x4.d_2) callRootable(new ActionLambda(directory, 4, filter));
    }
}
