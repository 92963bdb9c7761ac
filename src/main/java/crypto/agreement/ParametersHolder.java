package crypto.agreement;

import keys.AgreementKey;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Holds the agreement digest. deriveSecret casts its key to AgreementKey, so other key types
 * throw ClassCastException.
 */
public final class ParametersHolder
{
    public final Digest digest;

    public ParametersHolder(Digest digest)
    {
        this.digest = digest;
    }

    public final byte[] deriveSecret(AsymmetricKeyParameter key)
    {
        AgreementKey agreementKey = (AgreementKey) key;
        throw null;
    }
}
