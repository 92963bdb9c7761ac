// Stand-in for sshj's SSHClient (shrunk names): its transport.
package x6;

public class a_2 {
    public final p6.h_2 transport;

    public a_2(p6.h_2 transport) {
        this.transport = transport;
    }
}
