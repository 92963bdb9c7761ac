// Stand-in for FtpServer's IoUtils.
package ioutil;

import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {
    public static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
