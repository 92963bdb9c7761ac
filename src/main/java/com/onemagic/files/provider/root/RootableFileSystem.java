package com.onemagic.files.provider.root;

import A3.c0_2;

import app.files.ops.ActionLambda;

import java.io.IOException;

import x4.p_2;

/** Runs file system calls on the local provider, and again on the root provider when the local one fails. */
public final class RootableFileSystem {
    private final z4.a_2 local;
    private final z4.a_2 root;

    public RootableFileSystem(z4.a_2 local, z4.a_2 root) {
        this.local = local;
        this.root = root;
    }

    private Object callRootable(u5.l_2 block) {
        try {
            return block.h(local);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            if (!(e instanceof IOException) || root == null) {
                throw e;
            }
            return block.h(root);
        }
    }

    public void createDirectory(p_2 directory, c0_2... attributes) {
        callRootable(new ActionLambda(directory, 2, attributes));
    }

    public void checkAccess(p_2 path, x4.a_2... modes) {
        callRootable(new ActionLambda(path, 3, modes));
    }

    public x4.d_2 newDirectoryStream(p_2 directory, x4.c_2 filter) {
        return (x4.d_2) callRootable(new ActionLambda(directory, 4, filter));
    }
}
