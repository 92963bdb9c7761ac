package app.keys;

import S8.p_2;

import java.security.PublicKey;

/**
 * Public key exposing a p_2 value via getQ plus parameters.
 */
public interface ECPublicKey
extends ParameterizedKey,
PublicKey {
    public p_2 getQ();
}
