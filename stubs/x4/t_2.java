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
            String[] user = (uri.getUserInfo() != null ? uri.getUserInfo() : "anonymous:").split(":", 2);
            return new FtpPath(new FtpFileSystem(new Authority(uri.getHost(), uri.getPort() != -1 ? uri.getPort() : 21,
                    user[0], user.length > 1 ? user[1] : "")), uri.getPath().isEmpty() ? "/" : uri.getPath());
        }
        if ("sftp".equalsIgnoreCase(uri.getScheme())) {
            String[] user = uri.getUserInfo().split(":", 2);
            return new FtpPath(new SftpFileSystem(new Authority(uri.getHost(), uri.getPort() != -1 ? uri.getPort() : 22,
                    user[0], user.length > 1 ? user[1] : "")), uri.getPath().isEmpty() ? "/" : uri.getPath());
        }
        if ("dav".equalsIgnoreCase(uri.getScheme()) || "davs".equalsIgnoreCase(uri.getScheme())) {
            boolean tls = "davs".equalsIgnoreCase(uri.getScheme());
            String[] user = (uri.getUserInfo() != null ? uri.getUserInfo() : ":").split(":", 2);
            return new FtpPath(new WebDavFileSystem(new Authority(uri.getHost(), uri.getPort() != -1 ? uri.getPort() : tls ? 443 : 80,
                    user[0], user.length > 1 ? user[1] : ""), tls), uri.getPath().isEmpty() ? "/" : uri.getPath());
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
}
