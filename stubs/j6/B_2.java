// Stand-in for sshj's AuthMethod packet handler (shrunk names).
package j6;

import net.schmizz.sshj.common.Message;
import net.schmizz.sshj.transport.TransportException;
import net.schmizz.sshj.userauth.UserAuthException;

public interface B_2 {
    void handle(Message msg, A_2 buf) throws UserAuthException, TransportException;
}
