// Stand-in for BouncyCastle's WNafPreCompInfo (shrunk name S8.z_2).
package S8;

public final class z_2 implements v_2 {
    /** promotion countdown */
    public int a = 4;
    /** configured width */
    public int b = -1;
    /** the odd multiples */
    public p_2[] c;
    /** their negations */
    public p_2[] d;
    /** twice the point */
    public p_2 e;
    /** width */
    public int f = -1;
}
