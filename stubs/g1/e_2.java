// Stand-in for BouncyCastle's DefaultServiceProperties (shrunk name g1.e_2); the shrunk form carries no bit count.
package g1;

import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public class e_2 extends DefaultServiceProperties {
    public e_2(String name, Object params) {
        super(name, 0, params);
    }
}
