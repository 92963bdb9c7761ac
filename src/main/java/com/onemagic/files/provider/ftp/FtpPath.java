package com.onemagic.files.provider.ftp;

import com.onemagic.files.provider.common.ByteStringListPath;

/** A path on an FTP server. */
public abstract class FtpPath extends ByteStringListPath {
    protected FtpPath(String path) {
        super(path);
    }
}
