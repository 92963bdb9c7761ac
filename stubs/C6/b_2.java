// Stand-in for smbj's NtlmPacket, a shrunk class merged with others, among them OkHttp's TlsVersion.forJavaName (shrunk name C6.b_2).
package C6;

import okhttp3.TlsVersion;

public class b_2 {
    /** TlsVersion.forJavaName */
    public static D6.F_2 z(String javaName) {
        return new D6.F_2(TlsVersion.forJavaName(javaName));
    }
}
