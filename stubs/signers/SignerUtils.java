// Stand-in for BouncyCastle's package-private signers.Utils and ConstraintUtils, called by the shrunk signers as FileUtils.
package signers;

import ec.Curve;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.constraints.ConstraintUtils;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

import params.EcKey;

public final class SignerUtils {
    public static int securityStrength(Curve curve) {
        return ConstraintUtils.bitsOfSecurityFor(curve.curve);
    }

    public static CryptoServiceProperties serviceProperties(String algorithm, EcKey key, boolean forSigning) {
        return new DefaultServiceProperties(algorithm, securityStrength(key.domain.curve), key,
                forSigning ? CryptoServicePurpose.SIGNING : CryptoServicePurpose.VERIFYING);
    }
}
