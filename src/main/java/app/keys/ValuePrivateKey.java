/*
 * Private key with GOST3410 parameters from ParameterHolder, adding getX.
 */
package app.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ValuePrivateKey
extends ParameterHolder,
PrivateKey {
    public BigInteger getX();
}
