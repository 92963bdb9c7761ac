package app.keys;

import java.security.PublicKey;

import org.bouncycastle.math.ec.ECPoint;

/**
 * Public key exposing an ECPoint value via getQ plus parameters.
 */
public interface ECPublicKey
extends ParameterizedKey,
PublicKey {
    public ECPoint getQ();
}
