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

public class h_2 {
    public static final class Kex {
        public byte[] sessionID;
    }

    public static final class Conf {
        public List<Factory.Named<?>> keyAlgorithms = new ArrayList<>();
    }

    public static final class Conn {
        public String host;
    }

    public final Transport transport;
    public final Kex kexer = new Kex();
    public final Conf config = new Conf();
    public final Conn connInfo = new Conn();

    public h_2(Transport transport) {
        this.transport = transport;
        // Read once here, while sshj's transport asks its key exchanger for the session ID on each
        // call.
        kexer.sessionID = transport.getSessionID();
        connInfo.host = transport.getRemoteHost();
        for (Factory.Named<KeyAlgorithm> f : transport.getConfig().getKeyAlgorithms()) {
            config.keyAlgorithms.add(new P2.b_2((KeyAlgorithms.Factory) f));
        }
    }

    public void write(A_2 packet) throws TransportException {
        transport.write(packet.packet());
    }
}
