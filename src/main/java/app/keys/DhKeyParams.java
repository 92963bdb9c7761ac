package app.keys;

import javax.crypto.interfaces.DHKey;

import org.bouncycastle.jce.spec.ElGamalParameterSpec;

/**
 * Adds getParameters, returning ElGamalParameterSpec, beside the getParams inherited from DHKey.
 */
public abstract interface DhKeyParams extends DHKey {
    ElGamalParameterSpec getParameters();
}
