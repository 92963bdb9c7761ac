// Stand-in for BouncyCastle's DRBGProvider (shrunk name B8.a_2).
package B8;

public interface a_2 {
    /** get */
    C8.c_2 d(b_2 entropySource);

    String getAlgorithm();
}
