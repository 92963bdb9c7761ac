// Stand-in for OkHttp CipherSuite (shrunk name D6.i_2), wrapping the real one.
package D6;

import okhttp3.CipherSuite;

public final class i_2 {
    /** Companion */
    public static final i_2 b = new i_2(null);

    public final CipherSuite a;

    public i_2(CipherSuite suite) {
        a = suite;
    }

    /** forJavaName */
    public i_2 d(String javaName) {
        return new i_2(CipherSuite.forJavaName(javaName));
    }
}
