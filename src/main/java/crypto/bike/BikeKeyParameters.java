/*
 * Base for key objects that pair BouncyCastle's private/public flag with one stored key object,
 * which may be key material, KEM parameters or any other object.
 */
package crypto.bike;

import material.KeyMaterial;

import org.bouncycastle.crypto.KEMParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class BikeKeyParameters
        extends AsymmetricKeyParameter
{
    /**
     * Typed as Object so each constructor can store a different kind; readers must cast according
     * to the constructor used.
     */
    public final Object key;

    /**
     * Always marks the key as private.
     */
    public BikeKeyParameters(KeyMaterial key)
    {
        super(true);
        this.key = key;
    }

    public BikeKeyParameters(boolean isPrivate, KEMParameters kemParameters)
    {
        super(isPrivate);
        this.key = kemParameters;
        // Throws NullPointerException when kemParameters is null.
        kemParameters.getClass();
    }

    public BikeKeyParameters(boolean isPrivate, Object bikeParameters)
    {
        super(isPrivate);
        this.key = bikeParameters;
    }
}
