// Stand-in for java8.nio.file.Paths (shrunk name x4.t_2): file URIs give local paths.
package x4;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.net.URI;

public final class t_2 {
    /** get(URI) */
    public static p_2 b(URI uri) {
        if (!"file".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        return new LinuxPath(new File(uri));
    }
}
