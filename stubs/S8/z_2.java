// Stand-in for BouncyCastle's WNafPreCompInfo (shrunk name S8.z_2), whose fields are protected there.
package S8;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

public final class z_2 implements PreCompInfo {
    public int promotionCountdown = 4;
    public int confWidth = -1;
    /** the odd multiples */
    public ECPoint[] preComp;
    /** their negations */
    public ECPoint[] preCompNeg;
    public ECPoint twice;
    public int width = -1;
}
