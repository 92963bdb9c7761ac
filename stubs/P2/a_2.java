// Stand-in for sshj's BaseKeyAlgorithm (shrunk names), handing on to a real KeyAlgorithm.
package P2;

import com.hierynomus.sshj.key.KeyAlgorithm;

import net.schmizz.sshj.common.Factory;

public class a_2 {
    public final String keyAlgorithm;
    public final Factory.Named<Object> signatureFactory;

    public a_2(KeyAlgorithm algorithm) {
        this.keyAlgorithm = algorithm.getKeyAlgorithm();
        this.signatureFactory = new Factory.Named<Object>() {
            @Override
            public String getName() {
                return keyAlgorithm;
            }

            @Override
            public Object create() {
                return new o6.a_2(algorithm.newSignature());
            }
        };
    }
}
