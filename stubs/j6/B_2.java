// Stand-in for sshj's AuthMethod packet handler (shrunk names).
package j6;

import net.schmizz.sshj.transport.TransportException;
import net.schmizz.sshj.userauth.UserAuthException;

public interface B_2 {
    void a(z_2 msg, A_2 buf) throws UserAuthException, TransportException;
}
