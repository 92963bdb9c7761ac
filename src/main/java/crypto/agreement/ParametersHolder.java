package crypto.agreement;

import bc.crypto.u_2;

import keys.AgreementKey;
import keys.AsymmetricKey;

/**
 * Holds the agreement parameters. deriveSecret casts its key to AgreementKey, so other key types
 * throw ClassCastException.
 */
public final class ParametersHolder
{
    public final u_2 parameters;

    public ParametersHolder(u_2 parameters)
    {
        this.parameters = parameters;
    }

    public final byte[] deriveSecret(AsymmetricKey key)
    {
        AgreementKey agreementKey = (AgreementKey) key;
        throw null;
    }
}
