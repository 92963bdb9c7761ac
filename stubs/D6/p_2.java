// Stand-in for OkHttp Handshake (shrunk name D6.p_2), wrapping the real one.
package D6;

import java.util.List;

import kotlin.jvm.functions.Function0;
import okhttp3.Handshake;

public final class p_2 {
    public final Handshake a;

    public p_2(F_2 tlsVersion, i_2 cipherSuite, List localCertificates, Function0 peerCertificates) {
        a = new Handshake(tlsVersion.a, cipherSuite.a, localCertificates, peerCertificates);
    }
}
