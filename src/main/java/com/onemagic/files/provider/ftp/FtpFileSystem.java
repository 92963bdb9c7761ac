package com.onemagic.files.provider.ftp;

import com.onemagic.files.provider.ftp.client.Authority;

import x4.i_2;

/** The files of one FTP server, reached through the client pool of its authority; SftpFileSystem and WebDavFileSystem, of an SFTP and a WebDAV one. */
public class FtpFileSystem extends i_2 {
    private static final FtpFileSystemProvider PROVIDER = new FtpFileSystemProvider();

    public final Authority authority;

    public FtpFileSystem(Authority authority) {
        this.authority = authority;
    }

    @Override
    public z4.a_2 j() {
        return PROVIDER;
    }

    public String scheme() {
        return "ftp";
    }
}
