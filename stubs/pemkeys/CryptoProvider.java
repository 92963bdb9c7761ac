// Stand-in for BouncyCastle's PEMKeyPairParser.
package pemkeys;

public interface CryptoProvider {
    ParsedKey parsePrivateKey(byte[] encoded);
}
