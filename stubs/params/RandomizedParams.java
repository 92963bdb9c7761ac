// Stand-in for BouncyCastle's ParametersWithRandom, with the fields the signers read.
package params;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;

public final class RandomizedParams implements CipherParameters {
    public final CipherParameters parameters;
    public final SecureRandom random;

    public RandomizedParams(CipherParameters parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
