// Stand-in for OkHttp TlsVersion (shrunk name D6.F_2), wrapping the real one.
package D6;

import okhttp3.TlsVersion;

public final class F_2 {
    public final TlsVersion a;

    public F_2(TlsVersion version) {
        a = version;
    }
}
