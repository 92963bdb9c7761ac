package crypto.bike;

import kem.KemParameters;
import keys.KeyParameter;
import material.KeyMaterial;

public abstract class BikeKeyParameters
        extends KeyParameter
{
    public final Object key;

    public BikeKeyParameters(KeyMaterial key)
    {
        super(true);
        this.key = key;
    }

    public BikeKeyParameters(boolean isPrivate, KemParameters kEMParameters)
    {
        super(isPrivate);
        this.key = kEMParameters;
        // getClass() throws NullPointerException on null parameters, so this constructor never
        // completes with a null key.
        kEMParameters.getClass();
    }

    public BikeKeyParameters(boolean isPrivate, Object bikeParameters)
    {
        super(isPrivate);
        this.key = bikeParameters;
    }
}
