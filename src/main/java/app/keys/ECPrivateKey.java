/*
 * Private key with EC parameters from ParameterizedKey, adding getD.
 */
package app.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ECPrivateKey
extends ParameterizedKey,
PrivateKey {
    public BigInteger getD();
}
