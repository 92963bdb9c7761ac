package crypto.signer;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Interface for classes encoding and decoding signature values.
 */
public interface SignatureCodec {
    /**
     * Both methods take the group order alongside the signature values. Failures surface as
     * IOException.
     */
    public BigInteger[] decode(BigInteger order, byte[] encoding) throws IOException;

    public byte[] encode(BigInteger r, BigInteger s, BigInteger order) throws IOException;
}
