package app.files.ops;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.onemagic.files.provider.ftp.client.Authority;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientStreamsTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private FtpServer server;
    private Authority authority;

    @Before
    public void startServer() throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(0);
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName("user");
        user.setPassword("secret");
        user.setHomeDirectory(home.getRoot().getPath());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        factory.getUserManager().save(user);
        server = factory.createServer();
        server.start();
        authority = new Authority("127.0.0.1", factory.getListener("default").getPort(), "user", "secret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void downloadReadsTheFileAndReturnsTheClient() throws Exception {
        Files.write(home.newFile("a.txt").toPath(), "hello ftp".getBytes(StandardCharsets.UTF_8));
        ClientBoundStream in = (ClientBoundStream) f.newInputStream(authority, "/a.txt");
        assertArrayEquals("hello ftp".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        in.close();
        assertSame(in.client, f.acquire(authority));
        f.j(authority, in.client);
        try (InputStream again = f.newInputStream(authority, "/a.txt")) {
            assertEquals('h', again.read());
        }
    }

    @Test
    public void uploadWritesTheFileAndReturnsTheClient() throws Exception {
        ClientBoundWrapper out = (ClientBoundWrapper) f.newOutputStream(authority, "/up.txt");
        out.write("uploaded".getBytes(StandardCharsets.UTF_8));
        out.close();
        assertEquals("uploaded", new String(Files.readAllBytes(home.getRoot().toPath().resolve("up.txt")), StandardCharsets.UTF_8));
        assertSame(out.client, f.acquire(authority));
    }

    @Test
    public void missingFileFailsWithTheReplyAndReturnsTheClient() throws Exception {
        V6.d_2 client = f.acquire(authority);
        f.j(authority, client);
        IOException e = assertThrows(IOException.class, () -> f.newInputStream(authority, "/missing"));
        assertEquals(550, Integer.parseInt(e.getMessage().substring(0, 3)));
        assertSame(client, f.acquire(authority));
    }
}
