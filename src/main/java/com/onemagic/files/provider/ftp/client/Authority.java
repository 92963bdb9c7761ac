/*
 * Holds the host, port and login of one remote server as final fields and gives them value
 * equality, so equal authorities can serve as the same map key.
 */
package com.onemagic.files.provider.ftp.client;

import java.util.Objects;

/** Where an FTP or SFTP file system lives and who logs in to it. */
public final class Authority {
    public final String host;
    public final int port;
    public final String username;
    public final String password;

    public Authority(String host, int port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Authority)) {
            return false;
        }
        Authority that = (Authority) other;
        // All four fields take part, so the same host and port with a different username or
        // password is a different authority; hashCode hashes the same four fields to stay
        // consistent.
        return host.equals(that.host) && port == that.port && username.equals(that.username) && password.equals(that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port, username, password);
    }
}
