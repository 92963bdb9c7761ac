// Stand-in for sshj's KeyAlgorithms.Factory (shrunk names), handing on to the real one.
package P2;

import com.hierynomus.sshj.key.KeyAlgorithms;

import j6.g_2;
import j6.x_2;

public class b_2 implements g_2 {
    public final KeyAlgorithms.Factory factory;
    public final x_2 c;

    public b_2(KeyAlgorithms.Factory factory) {
        this.factory = factory;
        this.c = x_2.of(factory.getKeyType());
    }

    @Override
    public String getName() {
        return factory.getName();
    }

    @Override
    public Object a() {
        return new a_2(factory.create());
    }
}
