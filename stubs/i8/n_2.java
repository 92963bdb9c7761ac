// Stand-in for BouncyCastle asn1.x9.X9ECPoint (shrunk name i8.n_2).
package i8;

import org.bouncycastle.math.ec.ECPoint;

public final class n_2 {
    private final ECPoint point;

    public n_2(ECPoint point) {
        this.point = point;
    }

    /** getPoint */
    public S8.p_2 n() {
        return new S8.p_2(point);
    }
}
