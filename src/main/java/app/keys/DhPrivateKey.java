/*
 * Joins DHPrivateKey and DhKeyParams, restating getX from DHPrivateKey.
 */
package app.keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DhPrivateKey
extends DhKeyParams,
DHPrivateKey {
    @Override
    public BigInteger getX();
}
