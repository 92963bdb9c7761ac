// Stand-in for smbj's Charsets (shrunk name s2.b_2).
package s2;

import com.hierynomus.protocol.commons.Charsets;

import java.nio.charset.Charset;

public final class b_2 {
    public static final Charset a = Charsets.UTF_8;
}
