/*
 * Tests signers and signing helpers in this package against BouncyCastle. DSTU 4145 and ECNR
 * signatures are made from a random private key and checked by the signer itself. A valid
 * signature must be accepted, and an altered message, an altered s or an out-of-range r refused.
 * The same signature is then checked by BouncyCastle's own signer with the same public key.
 * Ed25519 and Ed448 are signed and verified over bytes collected in a wiping byte stream, which
 * empties itself after each sign or verify. Further tests cover a wNAF precomputation callback
 * that maps a point table, and a logger factory that caches one logger per name.
 */
package crypto.signer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ec.PointMultiplier;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.ua.DSTU4145NamedCurves;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.signers.DSTU4145Signer;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.crypto.signers.Ed448Signer;
import org.bouncycastle.crypto.util.DigestFactory;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.junit.Test;

import params.EcDomain;
import params.EcPrivateKey;
import params.EcPublicKey;
import params.Ed25519PrivateKey;
import params.Ed25519PublicKey;
import params.Ed448PrivateKey;
import params.Ed448PublicKey;
import params.RandomizedParams;

public class SignerTest {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] MESSAGE = "a file manager signs this".getBytes();

    /**
     * Hashes with SHA-256 and clears the top bit of the first byte, so the 32 bytes read as a
     * positive big-endian number stay below 2^255.
     */
    private static byte[] hash(byte[] message) {
        byte[] out = new byte[32];
        org.bouncycastle.crypto.Digest digest = DigestFactory.createSHA256();
        digest.update(message, 0, message.length);
        digest.doFinal(out, 0);
        out[0] &= 0x7f;
        return out;
    }

    /** Signs and verifies with the given signer and returns the public key (-dG for DSTU 4145), so that BouncyCastle can check too. */
    private static ECPublicKeyParameters signAndVerify(DSAExt signer, ECDomainParameters real, BigInteger[][] signature) {
        // Only the DSTU 4145 signer needs the negated key, so the helper checks which signer it
        // was given.
        boolean dstu = signer instanceof Dstu4145Signer;
        EcDomain domain = new EcDomain(real);
        // A random value of bitLength(n)-1 bits plus one lies in 1..2^(bitLength(n)-1). For an odd
        // order n that upper bound is below n, so d is a valid private scalar; for a 256-bit
        // order, d is at most 2^255.
        BigInteger d = new BigInteger(real.getN().bitLength() - 1, RANDOM).add(BigInteger.ONE);
        ec.Point q = new PointMultiplier(0).multiplyPoint(domain.generator, d);
        EcPublicKey publicKey = new EcPublicKey(dstu ? q.negate() : q, domain);
        // Signing takes the private key wrapped with a random source and verifying takes the bare
        // public key, so the signer is re-initialised between the two.
        signer.init(true, new RandomizedParams(new EcPrivateKey(d, domain), RANDOM));
        assertEquals(real.getN(), signer.getOrder());
        BigInteger[] rs = signer.generateSignature(hash(MESSAGE));
        signer.init(false, publicKey);
        assertTrue(signer.verifySignature(hash(MESSAGE), rs[0], rs[1]));
        assertFalse(signer.verifySignature(hash("a changed message".getBytes()), rs[0], rs[1]));
        // Each negative check alters one input: a different hash, s raised by one, and r set to
        // the order itself, which lies outside the valid range 1..n-1.
        assertFalse(signer.verifySignature(hash(MESSAGE), rs[0], rs[1].add(BigInteger.ONE)));
        assertFalse(signer.verifySignature(hash(MESSAGE), real.getN(), rs[1]));
        // The one-element array carries the signature out to the caller, since the return value is
        // already used for the public key.
        signature[0] = rs;
        // Unwraps the point into BouncyCastle's own key type, so the caller's BouncyCastle signer
        // verifies against exactly the same key.
        return new ECPublicKeyParameters(publicKey.point.point, real);
    }

    @Test
    public void dstu4145SignaturesVerify() {
        ECDomainParameters real = DSTU4145NamedCurves.getByOID(DSTU4145NamedCurves.getOIDs()[0]);
        BigInteger[][] rs = new BigInteger[1][];
        ECPublicKeyParameters publicKey = signAndVerify(new Dstu4145Signer(), real, rs);
        DSTU4145Signer bc = new DSTU4145Signer();
        bc.init(false, publicKey);
        assertTrue(bc.verifySignature(hash(MESSAGE), rs[0][0], rs[0][1]));
    }

    @Test
    public void ecnrSignaturesVerify() {
        ECDomainParameters real = new ECDomainParameters(CustomNamedCurves.getByName("secp256r1"));
        BigInteger[][] rs = new BigInteger[1][];
        ECPublicKeyParameters publicKey = signAndVerify(new EcnrSignerAdapter(), real, rs);
        org.bouncycastle.crypto.signers.ECNRSigner bc = new org.bouncycastle.crypto.signers.ECNRSigner();
        bc.init(false, publicKey);
        assertTrue(bc.verifySignature(hash(MESSAGE), rs[0][0], rs[0][1]));
    }

    @Test
    public void ed25519BufferSignsVerifiesAndWipes() {
        Ed25519PrivateKeyParameters key = new Ed25519PrivateKeyParameters(RANDOM);
        // Mode 0 selects Ed25519. generateSignature signs the bytes written so far and then zeroes
        // and empties the buffer, which the size check and the first byte of the array taken
        // before signing confirm.
        WipingByteStream buffer = new WipingByteStream(0);
        buffer.write(MESSAGE, 0, MESSAGE.length);
        byte[] data = buffer.getBuffer();
        byte[] signature = buffer.generateSignature(new Ed25519PrivateKey(key));
        assertEquals(0, buffer.size());
        assertEquals(0, data[0]);
        Ed25519Signer bc = new Ed25519Signer();
        bc.init(true, key);
        bc.update(MESSAGE, 0, MESSAGE.length);
        // Ed25519 signing is deterministic, so the buffer's signature must equal BouncyCastle's
        // byte for byte.
        assertArrayEquals(bc.generateSignature(), signature);
        Ed25519PublicKey publicKey = new Ed25519PublicKey(key.generatePublicKey());
        buffer.write(MESSAGE, 0, MESSAGE.length);
        assertTrue(buffer.verifySignature(publicKey, signature));
        // Writing the message without its first byte changes the signed data, so verification
        // fails. The buffer is emptied after a failed verify as well, as the final size check
        // shows.
        buffer.write(MESSAGE, 1, MESSAGE.length - 1);
        assertFalse(buffer.verifySignature(publicKey, signature));
        buffer.write(MESSAGE, 0, MESSAGE.length);
        // A 63-byte signature, one short of the Ed25519 length of 64, makes verify return false
        // rather than throw.
        assertFalse(buffer.verifySignature(publicKey, new byte[63]));
        assertEquals(0, buffer.size());
    }

    @Test
    public void ed448BufferSignsAndVerifiesWithContext() {
        Ed448PrivateKeyParameters key = new Ed448PrivateKeyParameters(RANDOM);
        byte[] context = {1, 2};
        // Mode 1 selects Ed448, which takes a context; verify must be given the same context, and
        // a different one fails.
        WipingByteStream buffer = new WipingByteStream(1);
        buffer.write(MESSAGE, 0, MESSAGE.length);
        byte[] signature = buffer.generateSignature(new Ed448PrivateKey(key), context);
        Ed448Signer bc = new Ed448Signer(context);
        bc.init(false, key.generatePublicKey());
        bc.update(MESSAGE, 0, MESSAGE.length);
        assertTrue(bc.verifySignature(signature));
        Ed448PublicKey publicKey = new Ed448PublicKey(key.generatePublicKey());
        buffer.write(MESSAGE, 0, MESSAGE.length);
        assertTrue(buffer.verifySignature(publicKey, context, signature));
        buffer.write(MESSAGE, 0, MESSAGE.length);
        assertFalse(buffer.verifySignature(publicKey, new byte[] {1}, signature));
    }

    @Test
    public void plainModesKeepTheirBytesOnReset() {
        // Mode 2 is a plain buffer: reset only rewinds the count and keeps the bytes, and
        // zeroBuffer is what clears them.
        WipingByteStream buffer = new WipingByteStream(2);
        buffer.write(7);
        buffer.reset();
        assertEquals(7, buffer.getBuffer()[0]);
        buffer.zeroBuffer();
        assertEquals(0, buffer.getBuffer()[0]);
    }

    @Test
    public void precomputeScalesAndNegatesPointsThenReusesWideTables() {
        ECDomainParameters real = new ECDomainParameters(CustomNamedCurves.getByName("secp256r1"));
        org.bouncycastle.math.ec.ECPoint g = real.getG();
        ec.WNafPrecomp source = new ec.WNafPrecomp();
        // A width-2 table holding G and 3G as the odd multiples, 2G as the doubled point, and a
        // countdown of 4.
        source.width = 2;
        source.points = new ec.Point[] {new ec.Point(g), new ec.Point(g.multiply(BigInteger.valueOf(3)).normalize())};
        source.twice = new ec.Point(g.twice().normalize());
        source.countdown = 4;
        org.bouncycastle.math.ec.ECFieldElement factor = real.getCurve().fromBigInteger(BigInteger.valueOf(5));
        // The callback maps each point of the source table through a map that scales x by 5, and
        // it also fills in the negated points.
        EcnrSignerAdapter callback = new EcnrSignerAdapter(source, new pointmap.ScaleMap(new ec.FieldElement(factor)));
        ec.WNafPrecomp result = (ec.WNafPrecomp) callback.precompute(null);
        assertEquals(2, result.width);
        assertEquals(g.scaleX(factor), result.points[0].point);
        assertEquals(g.scaleX(factor).negate(), result.negatedPoints[0].point);
        assertEquals(g.twice().normalize().scaleX(factor), result.twice.point);
        // Handing back a complete table returns that same table and lowers its countdown from 4 to
        // 3.
        assertEquals(result, callback.precompute(result));
        assertEquals(3, result.countdown);
        result.negatedPoints = null;
        // Once the negated points are gone, the table is no longer reused and a new one is built.
        assertFalse(result == callback.precompute(result));
    }

    @Test
    public void loggerFactoryKeepsOneLoggerPerName() {
        EcnrSignerAdapter factory = new EcnrSignerAdapter();
        assertEquals("ftp", factory.getLogger("ftp").getName());
        // The same name returns the identical logger object, while different names return distinct
        // ones.
        assertTrue(factory.getLogger("ftp") == factory.getLogger("ftp"));
        assertFalse(factory.getLogger("ftp") == factory.getLogger("smb"));
    }
}
