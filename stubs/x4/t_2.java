// Stand-in for java8.nio.file.Paths (shrunk name x4.t_2): file URIs give local paths, ftp, sftp, dav and davs URIs paths on that server.
package x4;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.onemagic.files.provider.document.DocumentPath;
import com.onemagic.files.provider.ftp.FtpFileSystem;
import com.onemagic.files.provider.ftp.FtpPath;
import com.onemagic.files.provider.ftp.client.Authority;
import com.onemagic.files.provider.linux.LinuxPath;
import com.onemagic.files.provider.sftp.SftpFileSystem;
import com.onemagic.files.provider.webdav.WebDavFileSystem;

import java.io.File;
import java.net.URI;

public final class t_2 {
    /** get(URI) */
    public static p_2 b(URI uri) {
        if ("ftp".equalsIgnoreCase(uri.getScheme())) {
            return new FtpPath(new FtpFileSystem(authority(uri, "anonymous:", 21)), path(uri));
        }
        if ("sftp".equalsIgnoreCase(uri.getScheme())) {
            return new FtpPath(new SftpFileSystem(authority(uri, ":", 22)), path(uri));
        }
        if ("dav".equalsIgnoreCase(uri.getScheme()) || "davs".equalsIgnoreCase(uri.getScheme())) {
            boolean tls = "davs".equalsIgnoreCase(uri.getScheme());
            return new FtpPath(new WebDavFileSystem(authority(uri, ":", tls ? 443 : 80), tls), path(uri));
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Uri tree = Uri.parse(uri.toString());
            return new DocumentPath(tree, DocumentsContract.getTreeDocumentId(tree));
        }
        if (!"file".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        return new LinuxPath(new File(uri));
    }

    /** The server, port (the scheme's own when the URI gives none) and user and password of the URI's user info. */
    private static Authority authority(URI uri, String noUserInfo, int defaultPort) {
        String[] user = (uri.getUserInfo() != null ? uri.getUserInfo() : noUserInfo).split(":", 2);
        return new Authority(uri.getHost(), uri.getPort() != -1 ? uri.getPort() : defaultPort, user[0], user.length > 1 ? user[1] : "");
    }

    private static String path(URI uri) {
        return uri.getPath().isEmpty() ? "/" : uri.getPath();
    }
}
