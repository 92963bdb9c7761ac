package com.onemagic.files.provider.sftp;

import com.onemagic.files.provider.ftp.FtpFileSystem;
import com.onemagic.files.provider.ftp.client.Authority;

/** The files of one SFTP server, reached through the SSH connection of its authority; its paths are FtpPaths. */
public final class SftpFileSystem extends FtpFileSystem {
    private static final SftpFileSystemProvider PROVIDER = new SftpFileSystemProvider();

    public SftpFileSystem(Authority authority) {
        super(authority);
    }

    @Override
    public SftpFileSystemProvider j() {
        return PROVIDER;
    }

    @Override
    public String scheme() {
        return "sftp";
    }
}
