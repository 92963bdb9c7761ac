// Stand-in for sshj's BaseKeyAlgorithm (shrunk names), handing on to a real KeyAlgorithm.
package P2;

import com.hierynomus.sshj.key.KeyAlgorithm;

import j6.g_2;

public class a_2 {
    public final String a;
    public final g_2 b;

    public a_2(KeyAlgorithm algorithm) {
        this.a = algorithm.getKeyAlgorithm();
        this.b = new g_2() {
            @Override
            public String getName() {
                return a;
            }

            @Override
            public Object a() {
                return new o6.a_2(algorithm.newSignature());
            }
        };
    }
}
