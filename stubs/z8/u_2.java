// Stand-in for BouncyCastle crypto.params.ECNamedDomainParameters (shrunk name z8.u_2).
package z8;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.params.ECNamedDomainParameters;

public final class u_2 extends q_2 {
    public u_2(ASN1ObjectIdentifier name, i8.h_2 parameters) {
        super(new ECNamedDomainParameters(name, parameters.a));
    }
}
