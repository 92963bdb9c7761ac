/*
 * Builds FTP paths on the name list of ByteStringListPath and ties each to its FtpFileSystem,
 * whose authority supplies user, host and port for the URI and takes part in equality. Each
 * derived path (file name, parent, child, resolved) is a new FtpPath on the same file system,
 * parsed from a string.
 */
package com.onemagic.files.provider.ftp;

import com.onemagic.files.provider.common.ByteString;
import com.onemagic.files.provider.common.ByteStringListPath;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import x4.p_2;

/** A path on an FTP or SFTP server; its file system knows the server and who logs in. */
public final class FtpPath extends ByteStringListPath {
    private final FtpFileSystem fileSystem;

    public FtpPath(FtpFileSystem fileSystem, String path) {
        super(path);
        this.fileSystem = fileSystem;
    }

    @Override
    public FtpFileSystem T() {
        return fileSystem;
    }

    @Override
    public FtpPath createPath(ByteString path) {
        return new FtpPath(fileSystem, path.toString());
    }

    @Override
    public p_2 getFileName() {
        // The last name alone, as a relative path; null for "/" or an empty path.
        return segments.isEmpty() ? null : new FtpPath(fileSystem, segments.get(segments.size() - 1).toString());
    }

    @Override
    public p_2 l(String other) {
        return k(new FtpPath(fileSystem, other));
    }

    @Override
    public p_2 getParent() {
        if (segments.isEmpty()) {
            return null;
        }
        String path = toString();
        // Keeps the text up to and including the last '/': "/a/b" gives "/a/", which parses to
        // "/a", and "/a" gives "/"; a single relative name such as "b" gives an empty path, not
        // null.
        return new FtpPath(fileSystem, path.substring(0, path.lastIndexOf('/') + 1));
    }

    @Override
    public URI u() {
        try {
            // A URISyntaxException means these parts can't form a URI, and it is rethrown
            // unchecked.
            return new URI(fileSystem.scheme(), fileSystem.authority.username, fileSystem.authority.host, fileSystem.authority.port, s(), null, null);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String s() {
        return toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FtpPath && ((FtpPath) other).fileSystem.authority.equals(fileSystem.authority) && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        // Only the string is hashed, which agrees with equals, since equal paths also have equal
        // strings.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        List<String> names = new ArrayList<>();
        for (ByteString name : segments) {
            names.add(name.toString());
        }
        // Names were normalised at parsing, so a path made from "/a//b/" prints as "/a/b".
        return (absolute ? "/" : "") + String.join("/", names);
    }
}
