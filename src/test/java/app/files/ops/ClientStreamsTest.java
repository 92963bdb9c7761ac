package app.files.ops;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.util.FileUtilsKt;

import com.onemagic.files.R;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.provider.ftp.client.Authority;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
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
    public void fileListShowsAnFtpFolderWhoseFilesStreamThroughThePool() throws Exception {
        Files.write(home.newFile("a.txt").toPath(), "hello ftp".getBytes(StandardCharsets.UTF_8));
        home.newFolder("d");
        String uri = "ftp://user:secret@127.0.0.1:" + authority.port + "/";
        FileListFragment fragment = (FileListFragment) Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get().getFragmentManager().getFragments().get(0);
        for (int i = 0; i < 500 && fragment.recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals("a.txt", ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.text)).getText().toString());
        fragment.recyclerView.getChildAt(1).performClick();
        assertEquals("/d", fragment.toolbar.getTitle().toString());
        x4.p_2 file = x4.t_2.b(URI.create(uri + "d/b.txt"));
        try (OutputStream out = x4.m_2.c(file).u(file)) {
            out.write("up".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("up", new String(FileUtilsKt.readAllBytes(file), StandardCharsets.UTF_8));
        assertEquals(2, FileUtilsKt.readAttributes(file).size());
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
        org.apache.commons.net.ftp.FTPClient client = f.acquire(authority);
        f.j(authority, client);
        IOException e = assertThrows(IOException.class, () -> f.newInputStream(authority, "/missing"));
        assertEquals(550, Integer.parseInt(e.getMessage().substring(0, 3)));
        assertSame(client, f.acquire(authority));
    }
}
