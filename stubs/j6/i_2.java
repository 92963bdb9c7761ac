// Stand-in for sshj's IOUtils charset.
package j6;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class i_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
