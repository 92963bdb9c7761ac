// Stand-in for sshj's SSHPacket (shrunk names), on the real Buffer.
package j6;

import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.common.Message;
import net.schmizz.sshj.common.SSHPacket;

public class A_2 extends Buffer<A_2> {
    public A_2(Message msg) {
        putByte(msg.toByte());
    }

    /** The unread rest of a received packet. */
    public A_2(SSHPacket p) {
        super(java.util.Arrays.copyOfRange(p.array(), p.rpos(), p.wpos()));
    }

    public void putPassword(char[] s) {
        if (s == null) putString("");
        else putSensitiveString(s);
    }

    /** A packet with room for the transport's header in front. */
    public SSHPacket packet() {
        SSHPacket p = new SSHPacket();
        p.rpos(5);
        p.wpos(5);
        return p.putRawBytes(getCompactData());
    }
}
