/*
 * Buffers message bytes written through the ByteArrayOutputStream methods, then signs or verifies
 * them in one call with an Ed25519 or Ed448 key and resets the stream. Signatures cover exactly
 * buf[0, count). mode picks how reset clears: modes 0 and 1 overwrite the written bytes with zeros
 * before dropping them, and any other mode only drops them.
 */
package crypto.signer;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import params.Ed25519PrivateKey;
import params.Ed25519PublicKey;
import params.Ed448PrivateKey;
import params.Ed448PublicKey;

public final class WipingByteStream extends ByteArrayOutputStream {

    public final int mode;

    public WipingByteStream(int mode) {
        super();
        this.mode = mode;
    }

    // mode 0
    private synchronized void zeroAndReset() {
        Arrays.fill(buf, 0, count, (byte) 0);
        count = 0;
    }

    // mode 1
    private synchronized void zeroAndResetAll() {
        Arrays.fill(buf, 0, count, (byte) 0);
        count = 0;
    }

    /**
     * Zeros the whole backing array, including bytes past count, but leaves count unchanged.
     */
    public void zeroBuffer() {
        Arrays.fill(buf, (byte) 0);
    }

    public synchronized byte[] generateSignature(Ed25519PrivateKey privateKey) {
        byte[] out = new byte[64];

        // reset runs only after sign returns, so an exception from sign leaves the message
        // buffered.
        privateKey.sign(count, null, buf, out);
        reset();

        return out;
    }

    public synchronized byte[] generateSignature(Ed448PrivateKey privateKey, byte[] context) {
        byte[] out = new byte[114];

        privateKey.sign(count, context, buf, out);
        reset();

        return out;
    }

    /**
     * Every mode returns the internal array itself, including bytes beyond count.
     */
    public byte[] getBuffer() {
        switch(mode) {
            case 2:
                break;
            case 3:
                return buf;
            case 4:
                return buf;
            default:
                return buf;
        }
        return buf;
    }

    public synchronized boolean verifySignature(Ed25519PublicKey publicKey, byte[] signature)
    {
        boolean returnValue = true;

        // A wrong-length signature fails without calling verify, but the buffered message is still
        // reset.
        if (64 != signature.length) {
            returnValue = false;
            reset();
        } else {
            returnValue = publicKey.verify(count, null, buf, signature);

            reset();

        }
        return returnValue;
    }

    public synchronized boolean verifySignature(Ed448PublicKey publicKey, byte[] context, byte[] signature) {
        if (114 != signature.length) {
            reset();
            return false;
        }

        boolean returnValue = publicKey.verify(count, context, buf, signature);
        reset();

        return returnValue;
    }

    @Override
    public void reset() {
        // Modes 0 and 1 clear in the same way.
        switch(mode) {
            case 0:
                zeroAndReset();
                break;
            case 1:
                zeroAndResetAll();
                break;
            default:
                super.reset();

        }
    }

}
