package app.keys;

import javax.crypto.interfaces.DHKey;

/**
 * Adds getParameters, returning i_2, beside the getParams inherited from DHKey.
 */
public abstract interface DhKeyParams extends DHKey {
    Q8.i_2 getParameters();
}
