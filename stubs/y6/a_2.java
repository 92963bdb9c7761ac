// Stand-in for sshj's KeyProvider (shrunk names), handing on to a real one.
package y6;

import java.io.IOException;
import java.security.KeyPair;
import java.security.PublicKey;

import net.schmizz.sshj.userauth.keyprovider.KeyProvider;

public class a_2 {
    public final KeyProvider provider;
    public KeyPair keyPair;

    public a_2(KeyProvider provider) {
        this.provider = provider;
    }

    public PublicKey getPublic() throws IOException {
        return provider.getPublic();
    }

    public KeyPair loadKeyPair() throws IOException {
        return new KeyPair(provider.getPublic(), provider.getPrivate());
    }
}
