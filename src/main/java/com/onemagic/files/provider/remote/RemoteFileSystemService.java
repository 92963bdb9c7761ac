package com.onemagic.files.provider.remote;

import app.files.ops.ActionLambda;
import kotlin.jvm.functions.Function1;

/** The service side of the remote file system: runs each call on its provider and hands back what it threw. */
public final class RemoteFileSystemService {
    public final z4.a_2 provider;

    public RemoteFileSystemService(z4.a_2 provider) {
        this.provider = provider;
    }

    public Throwable createDirectory(ParcelableObject directory, ParcelableFileAttributes attributes) {
        return tryRun(new ActionLambda(directory, 1, attributes));
    }

    private Throwable tryRun(Function1 block) {
        try {
            block.invoke(this);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }
}
