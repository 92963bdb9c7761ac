// Stand-in for smbj's Buffer.PlainBuffer, little-endian (shrunk name t2.a_2).
package t2;

import com.hierynomus.protocol.commons.buffer.Endian;

import java.nio.charset.Charset;

public class a_2 extends b_2 {
    public a_2() {
        super(Endian.LE);
    }

    /** putString */
    public void j(String s, Charset charset) {
        putString(s, charset);
    }
}
