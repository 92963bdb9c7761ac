/*
 * Public key holder keeping its parameter set and encoded key bytes.
 */
package crypto.bike;

import org.bouncycastle.util.Arrays;

public final class BikePublicKeyParameters
        extends BikeKeyParameters
{
    public final byte[] encoded;

    public BikePublicKeyParameters(BikeParameters bikeParameters, byte[] encoded)
    {
        super(false, bikeParameters);
        // Copied, so later changes to the caller's array do not reach this key.
        this.encoded = Arrays.clone(encoded);
    }
}
