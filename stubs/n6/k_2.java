// Stand-in for an R8 outline of BouncyCastle's Nat192.square (shrunk name n6.k_2).
package n6;

public final class k_2 {
    /** a * b + c + d */
    public static long multiplyAdd(long a, long b, long c, long d) {
        return a * b + c + d;
    }
}
