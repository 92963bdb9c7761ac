// Stand-in for BouncyCastle's SP80090DRBG (shrunk name C8.c_2).
package C8;

public interface c_2 {
}
