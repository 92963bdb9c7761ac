/*
 * Joins DHPublicKey and DhKeyParams, restating getY from DHPublicKey.
 */
package app.keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

public interface DhPublicKey
extends DhKeyParams,
DHPublicKey {
    @Override
    public BigInteger getY();
}
