// Stand-in for BouncyCastle crypto.params.DHParameters (shrunk name z8.f).
package z8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.DHParameters;

public final class f {
    public final DHParameters a;

    public f(int l, BigInteger p, BigInteger g) {
        a = new DHParameters(p, g, null, l);
    }
}
