// Stand-in for BouncyCastle's ECDomainParameters, with the fields the signers read.
package params;

import ec.Curve;
import ec.Point;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;

public final class EcDomain {
    public final Curve curve;
    public final Point generator;
    public final BigInteger order;

    public EcDomain(ECDomainParameters parameters) {
        this.curve = new Curve(parameters.getCurve());
        this.generator = new Point(parameters.getG());
        // Keeps no cofactor or seed, which BouncyCastle gives through getH and getSeed.
        this.order = parameters.getN();
    }
}
