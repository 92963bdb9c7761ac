// Stand-in for the charset constants of the NTLM code (shrunk name p2.a_2).
package p2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset c = StandardCharsets.UTF_16LE;
}
