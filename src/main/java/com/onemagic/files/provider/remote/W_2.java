package com.onemagic.files.provider.remote;

import app.files.ops.ActionLambda;

/** The service side of the remote file system: runs each call on its provider and hands back what it threw. */
public final class W_2 {
    public final z4.a_2 c;

    public W_2(z4.a_2 provider) {
        c = provider;
    }

    public Throwable createDirectory(ParcelableObject directory, ParcelableFileAttributes attributes) {
        return tryRun(new ActionLambda(directory, 1, attributes));
    }

    private Throwable tryRun(u5.l_2 block) {
        try {
            block.h(this);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }
}
