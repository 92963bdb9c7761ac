/*
 * Public key with GOST3410 parameters from ParameterHolder, adding getY.
 */
package app.keys;

import java.math.BigInteger;
import java.security.PublicKey;

public interface ValuePublicKey
extends ParameterHolder,
PublicKey {
    public BigInteger getY();
}
