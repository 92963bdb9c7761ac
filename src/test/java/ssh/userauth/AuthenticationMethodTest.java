package ssh.userauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import b6.AuthMethodAdapter;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.transport.verification.PromiscuousVerifier;
import net.schmizz.sshj.userauth.UserAuthException;
import net.schmizz.sshj.userauth.keyprovider.KeyPairWrapper;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.password.PasswordAuthenticator;
import org.apache.sshd.server.auth.password.PasswordChangeRequiredException;
import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthenticationMethodTest {
    static SshServer server;
    static KeyPair userKey;
    static String changeRequest;

    @BeforeClass
    public static void startServer() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        userKey = gen.generateKeyPair();
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator(new PasswordAuthenticator() {
            @Override
            public boolean authenticate(String user, String password, ServerSession session) {
                if (user.equals("old")) {
                    throw new PasswordChangeRequiredException("expired", "", "");
                }
                return user.equals("ann") && password.equals("secret");
            }

            @Override
            public boolean handleClientPasswordChangeRequest(ServerSession session, String user, String old, String neu) {
                changeRequest = old + "/" + neu;
                return true;
            }
        });
        server.setPublickeyAuthenticator((user, key, session) -> user.equals("ann") && key.equals(userKey.getPublic()));
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop(true);
    }

    static SSHClient connect() throws Exception {
        SSHClient client = new SSHClient();
        client.addHostKeyVerifier(new PromiscuousVerifier());
        client.connect("127.0.0.1", server.getPort());
        return client;
    }

    @Test
    public void passwordLogsIn() throws Exception {
        try (SSHClient client = connect()) {
            client.auth("ann", new AuthMethodAdapter(new AuthenticationMethod(() -> "secret".toCharArray())));
            assertTrue(client.isAuthenticated());
        }
    }

    @Test
    public void wrongPasswordFails() throws Exception {
        try (SSHClient client = connect()) {
            AuthenticationMethod method = new AuthenticationMethod(() -> "wrong".toCharArray());
            client.auth("ann", new AuthMethodAdapter(method));
            fail();
        } catch (UserAuthException expected) {
        }
    }

    @Test
    public void passwordChangeRequestIsAnsweredWithTheOldPassword() throws Exception {
        try (SSHClient client = connect()) {
            client.auth("old", new AuthMethodAdapter(new AuthenticationMethod(() -> "secret".toCharArray())));
            assertEquals("secret/", changeRequest);
        }
    }

    @Test
    public void publicKeyLogsIn() throws Exception {
        try (SSHClient client = connect()) {
            AuthenticationMethod method = new AuthenticationMethod(new y6.a_2(new KeyPairWrapper(userKey)));
            client.auth("ann", new AuthMethodAdapter(method));
            assertTrue(client.isAuthenticated());
            assertEquals("publickey", method.methodName);
        }
    }

    @Test
    public void unknownKeyFailsAfterEveryAlgorithm() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        try (SSHClient client = connect()) {
            AuthenticationMethod method = new AuthenticationMethod(new y6.a_2(new KeyPairWrapper(gen.generateKeyPair())));
            client.auth("ann", new AuthMethodAdapter(method));
            fail();
        } catch (UserAuthException expected) {
        }
    }
}
