// Stand-in for sshj's KeyAlgorithms.Factory (shrunk names), handing on to the real one.
package P2;

import com.hierynomus.sshj.key.KeyAlgorithms;

import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.common.KeyType;

public class b_2 implements Factory.Named<Object> {
    public final KeyAlgorithms.Factory factory;
    public final KeyType keyType;

    public b_2(KeyAlgorithms.Factory factory) {
        this.factory = factory;
        this.keyType = factory.getKeyType();
    }

    @Override
    public String getName() {
        return factory.getName();
    }

    @Override
    public Object create() {
        return new a_2(factory.create());
    }
}
