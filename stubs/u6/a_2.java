// Stand-in for sshj's BaseMAC (shrunk names), handing on to the real one.
package u6;

public class a_2 extends net.schmizz.sshj.transport.mac.BaseMAC {
    public a_2(String algorithm, int bsize, int defbsize, boolean etm) {
        super(algorithm, bsize, defbsize, etm);
    }
}
