// Stand-in for the user-auth service of the shrunk sshj: hands the real sshj's calls to AuthenticationMethod.
package b6;

import net.schmizz.sshj.common.LoggerFactory;
import net.schmizz.sshj.common.Message;
import net.schmizz.sshj.common.SSHException;
import net.schmizz.sshj.common.SSHPacket;
import net.schmizz.sshj.transport.TransportException;
import net.schmizz.sshj.userauth.AuthParams;
import net.schmizz.sshj.userauth.UserAuthException;
import net.schmizz.sshj.userauth.method.AuthMethod;

import ssh.userauth.AuthenticationMethod;

public class AuthMethodAdapter implements AuthMethod {
    public final AuthenticationMethod method;

    public AuthMethodAdapter(AuthenticationMethod method) {
        this.method = method;
    }

    @Override
    public String getName() {
        return method.methodName;
    }

    @Override
    public void init(AuthParams params) {
        method.session = new c_2(params);
    }

    @Override
    public void request() throws UserAuthException, TransportException {
        ((x6.a_2) method.session.client).transport.write(method.buildInitialRequest());
    }

    @Override
    public boolean shouldRetry() {
        return method.hasMoreAlgorithms();
    }

    @Override
    public void setLoggerFactory(LoggerFactory loggerFactory) {}

    @Override
    public void handle(Message msg, SSHPacket buf) throws SSHException {
        method.handle(msg, new j6.A_2(buf));
    }
}
