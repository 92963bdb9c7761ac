// Stand-in for BouncyCastle's RawAgreement: init and calculateAgreement.
package bc.crypto;

public interface x_2 {
    void init(h_2 parameters);

    void x(h_2 publicKey, byte[] out, int offset);
}
