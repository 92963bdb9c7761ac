// Stand-in for sshj's Buffer (shrunk names), handing on to the real one.
package j6;

import java.nio.charset.Charset;

import net.schmizz.sshj.common.Buffer;

public class c_2 extends Buffer<c_2> {
    public c_2() {}

    public c_2(byte[] data) {
        super(data);
    }

    public void h(byte[] b, int off, int len) {
        putBytes(b, off, len);
    }

    public void f(A_2 buf) {
        putBuffer(buf);
    }

    public byte[] d() {
        return getCompactData();
    }

    public void m(String s, Charset cs) {
        putString(s, cs);
    }
}
