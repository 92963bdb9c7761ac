/*
 * Single-method interface giving a key's BouncyCastle ECParameterSpec.
 */
package app.keys;

import org.bouncycastle.jce.spec.ECParameterSpec;

public interface ParameterizedKey {
    public ECParameterSpec getParameters();
}
