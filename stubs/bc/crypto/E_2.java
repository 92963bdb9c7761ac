// Stand-in for BouncyCastle's agreement size query and an EC public-key reader.
package bc.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import ecc.FieldElement;

public interface E_2 {
    int getAgreementSize();

    FieldElement readPublicKey(ByteArrayInputStream input) throws IOException;
}
