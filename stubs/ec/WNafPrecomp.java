// Stand-in for BouncyCastle's WNafPreCompInfo, whose fields are protected there.
package ec;

import org.bouncycastle.math.ec.PreCompInfo;

public final class WNafPrecomp implements PreCompInfo {
    public int countdown;
    public Point[] negatedPoints;
    public Point[] points;
    public Point twice;
    public int width;
}
