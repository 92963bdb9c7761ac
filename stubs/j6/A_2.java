// Stand-in for sshj's SSHPacket (shrunk names), on the real Buffer.
package j6;

import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.common.SSHPacket;

public class A_2 extends c_2 {
    public A_2(z_2 msg) {
        putByte(msg.message.toByte());
    }

    /** The unread rest of a received packet. */
    public A_2(SSHPacket p) {
        super(java.util.Arrays.copyOfRange(p.array(), p.rpos(), p.wpos()));
    }

    public void g(byte b) {
        putByte(b);
    }

    public void k(char[] s) {
        if (s == null) putString("");
        else putSensitiveString(s);
    }

    public String z() throws Buffer.BufferException {
        return readString();
    }

    /** A packet with room for the transport's header in front. */
    public SSHPacket packet() {
        SSHPacket p = new SSHPacket();
        p.rpos(5);
        p.wpos(5);
        return p.putRawBytes(getCompactData());
    }
}
