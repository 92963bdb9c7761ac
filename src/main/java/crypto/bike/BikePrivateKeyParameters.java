/*
 * Private key holder whose h, seed and sigma arrays start null and are filled in by callers after
 * construction.
 */
package crypto.bike;

public final class BikePrivateKeyParameters
        extends BikeKeyParameters
{
    public byte[] h;
    public byte[] seed;
    public byte[] sigma;

    public BikePrivateKeyParameters(boolean isPrivate, Object bikeParameters)
    {
        super(isPrivate, bikeParameters);
    }
}
