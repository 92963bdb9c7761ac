// Stand-in for BouncyCastle's WNafPreCompInfo (shrunk name S8.z_2), whose fields are protected there.
package S8;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

public final class z_2 implements PreCompInfo {
    /** promotion countdown */
    public int a = 4;
    /** configured width */
    public int b = -1;
    /** the odd multiples */
    public ECPoint[] c;
    /** their negations */
    public ECPoint[] d;
    /** twice the point */
    public ECPoint e;
    /** width */
    public int f = -1;
}
