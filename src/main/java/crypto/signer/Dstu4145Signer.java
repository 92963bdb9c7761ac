/*
 * Signs and verifies DSTU 4145 signatures over the curve domain held in the key. init must run
 * before the other methods, because they all read key. It stores a private key and random source
 * for signing, or a public key for verifying. Both paths turn the message into a nonzero field
 * element in the same way. They multiply it by an x-coordinate and cut the product below
 * 2^(bitLength(n) - 1) to get r. Signing redraws k until r and s = (r*d + k) mod n are both
 * nonzero. Verifying rebuilds a point from s and r and checks that the same derivation gives r
 * back.
 */
package crypto.signer;

import ec.Curve;
import ec.FieldElement;
import ec.Point;
import ec.PointMultiplier;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

import signers.SignerUtils;

import params.EcDomain;
import params.EcKey;
import params.EcPrivateKey;
import params.EcPublicKey;
import params.RandomizedParams;

/**
 * A DSTU4145 signer.
 */
public final class Dstu4145Signer implements DSAExt {
    public static final BigInteger ONE = BigInteger.valueOf(1L);

    /**
     * Random source for signing; init leaves it as it was when setting up verification.
     */
    public SecureRandom random;
    public EcKey key;

    public Dstu4145Signer() {
    }

    /**
     * Return the order of the curve underlying the signer.
     *
     * @return the order of the underlying curve.
     */
    public BigInteger getOrder() {
        // Reads key, so calling it before init throws NullPointerException.
        return key.domain.order;
    }

    public void init(boolean forSigning, CipherParameters param) {
        if (forSigning) {
            if (param instanceof RandomizedParams) {
                RandomizedParams rParam = (RandomizedParams) param;

                this.random = rParam.random;
                // A RandomizedParams wrapping anything other than an EcPrivateKey fails this cast
                // with ClassCastException.
                this.key = (EcPrivateKey) rParam.parameters;
            } else {
                this.random = CryptoServicesRegistrar.getSecureRandom();
                this.key = (EcPrivateKey) param;
            }
        } else {
            this.key = (EcPublicKey) param;
        }

        CryptoServicesRegistrar.checkConstraints(SignerUtils.serviceProperties("DSTU4145", key, forSigning));
    }

    public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
        // Only reorders the arguments for the other overload.
        return verifySignature(r, s, message);
    }

    /**
     * returns true if the passed in message represents the signature signed with the
     * passed in key, false otherwise.
     *
     * @param r the r value of the signature.
     * @param s the s value of the signature.
     * @param message the message that was supposed to have been signed.
     * @return true if the signature matches, false otherwise.
     */
    public boolean verifySignature(BigInteger r, BigInteger s, byte[] message) {
        // Zero or negative components are rejected before any curve arithmetic.
        if (r.signum() <= 0 || s.signum() <= 0) {
            return false;
        }

        EcDomain parameters = key.domain;
        BigInteger n = parameters.order;

        if (r.compareTo(n) >= 0 || s.compareTo(n) >= 0) {
            return false;
        }

        // The message bytes are read little-endian: reversing them makes the last byte the most
        // significant, so bytes 01 02 give 0x0201.
        BigInteger e = new BigInteger(1, Arrays.reverse(message));
        Curve curve = parameters.curve;
        int fieldSize = curve.getFieldSize();
        // Only the low fieldSize bits are kept when the value is wider than the field. For
        // example, with fieldSize 163 a 256-bit value is reduced mod 2^163, while shorter values
        // pass unchanged.
        FieldElement fieldElement = curve.fromBigInteger(e.bitLength() > fieldSize ? e.mod(ONE.shiftLeft(fieldSize)) : e);

        // A zero element would give r = 0, so it is replaced by one, the same as on the signing
        // path.
        if (fieldElement.isZero()) {
            fieldElement = curve.fromBigInteger(ONE);
        }

        // Needs init(false), since the key is cast to EcPublicKey. The x-coordinate of this point
        // is used exactly as signing used the x-coordinate of kG.
        Point point = FieldElement.sumOfTwoMultiplies(parameters.generator, s, ((EcPublicKey) key).point, r).normalize();

        // The point at infinity has no x-coordinate, so it cannot match r.
        if (point.isInfinity()) {
            return false;
        }

        point.checkNormalized();
        // Same field multiplication and truncation as in signing, so equality with r means both
        // x-coordinates led to the same value.
        BigInteger y = truncateToOrder(fieldElement.multiply(point.affineX));

        return y.compareTo(r) == 0;
    }

    public BigInteger[] generateSignature(byte[] message) {
        EcDomain parameters = key.domain;
        Curve curve = parameters.curve;
        BigInteger e = new BigInteger(1, Arrays.reverse(message));
        int fieldSize = curve.getFieldSize();
        FieldElement fieldElement = curve.fromBigInteger(e.bitLength() > fieldSize ? e.mod(ONE.shiftLeft(fieldSize)) : e);
        if (fieldElement.isZero()) {
            fieldElement = curve.fromBigInteger(ONE);
        }

        BigInteger n = parameters.order;
        BigInteger d = ((EcPrivateKey) key).privateValue;
        PointMultiplier multiplier = new PointMultiplier(0);

        while (true) {
            // k has at most bitLength(n) - 1 bits, so it is below n; for a 163-bit n it lies in
            // [0, 2^162).
            BigInteger k = BigIntegers.createRandomBigInteger(n.bitLength() - 1, this.random);

            Point p = multiplier.multiplyPoint(parameters.generator, k).normalize();
            p.checkNormalized();

            FieldElement wx = p.affineX;

            // A zero x-coordinate would make r zero, so the loop draws a fresh k instead.
            if (!wx.isZero()) {
                BigInteger r = truncateToOrder(fieldElement.multiply(wx));

                if (r.signum() != 0) {
                    // If s comes out zero, the loop draws again, so a returned pair always has
                    // both r and s nonzero.
                    BigInteger s = r.multiply(d).add(k).mod(n);

                    if (s.signum() != 0) {
                        return new BigInteger[]
                        {
                            r,
                            s
                        };
                    }
                }
            }
        }
    }

    // Reduces the value below 2^(bitLength(n) - 1).
    private BigInteger truncateToOrder(FieldElement fieldElement) {
        BigInteger n = key.domain.order;
        BigInteger value = fieldElement.toBigInteger();

        // Values within bitLength(n) - 1 bits pass unchanged. For a 163-bit n, a 163-bit value is
        // taken mod 2^162, dropping its top bit.
        if (value.bitLength() > n.bitLength() - 1) {
            value = value.mod(ONE.shiftLeft(n.bitLength() - 1));
        }

        return value;
    }
}
