// Stand-in for sshj's TransportImpl (shrunk names), handing on to a real Transport.
package p6;

import java.util.ArrayList;
import java.util.List;

import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.transport.Transport;
import net.schmizz.sshj.transport.TransportException;

import com.hierynomus.sshj.key.KeyAlgorithm;
import com.hierynomus.sshj.key.KeyAlgorithms;

import j6.A_2;
import j6.g_2;

public class h_2 {
    public static final class Kex {
        public byte[] Z;
    }

    public static final class Conf {
        public List<g_2> h = new ArrayList<>();
    }

    public static final class Conn {
        public String c;
    }

    public final Transport transport;
    public final Kex y = new Kex();
    public final Conf x = new Conf();
    public final Conn Q1 = new Conn();

    public h_2(Transport transport) {
        this.transport = transport;
        y.Z = transport.getSessionID();
        Q1.c = transport.getRemoteHost();
        for (Factory.Named<KeyAlgorithm> f : transport.getConfig().getKeyAlgorithms()) {
            x.h.add(new P2.b_2((KeyAlgorithms.Factory) f));
        }
    }

    public void h(A_2 packet) throws TransportException {
        transport.write(packet.packet());
    }
}
