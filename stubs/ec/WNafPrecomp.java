// Stand-in for BouncyCastle's WNafPreCompInfo, whose fields are protected there.
package ec;

public final class WNafPrecomp implements PrecompInfo {
    public int countdown;
    public Point[] negatedPoints;
    public Point[] points;
    public Point twice;
    public int width;
}
