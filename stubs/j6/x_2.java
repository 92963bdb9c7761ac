// Stand-in for sshj's KeyType (shrunk names): one instance per real KeyType, handing on to it.
package j6;

import java.security.Key;
import java.security.PublicKey;
import java.util.EnumMap;
import java.util.Map;

import net.schmizz.sshj.common.KeyType;

public final class x_2 {
    private static final Map<KeyType, x_2> ALL = new EnumMap<>(KeyType.class);

    public final KeyType type;
    public final String c;

    private x_2(KeyType type) {
        this.type = type;
        this.c = type.toString();
    }

    public static synchronized x_2 of(KeyType t) {
        return ALL.computeIfAbsent(t, x_2::new);
    }

    public static x_2 a(Key key) {
        return of(KeyType.fromKey(key));
    }

    public void g(PublicKey pub, c_2 buf) {
        type.putPubKeyIntoBuffer(pub, buf);
    }

    @Override
    public String toString() {
        return c;
    }
}
