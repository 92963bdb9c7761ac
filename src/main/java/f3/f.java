package f3;

import java.io.IOException;

import org.apache.commons.net.ftp.FTPClient;
import org.bouncycastle.crypto.Digest;

/** Static helpers. */
public final class f {
    private f() {
    }

    /** The digest's name without its first dash ("SHA-256" gives "SHA256"), SHA3 names as they are. */
    public static String digestName(Digest digest) {
        String name = digest.getAlgorithmName();
        int dash = name.indexOf('-');
        if (dash > 0 && !name.startsWith("SHA3")) {
            return name.substring(0, dash) + name.substring(dash + 1);
        }
        return name;
    }

    /** The failure an FTP client's last reply tells of. */
    public static IOException replyError(FTPClient client) {
        return new IOException(client.getReplyString().trim());
    }
}
