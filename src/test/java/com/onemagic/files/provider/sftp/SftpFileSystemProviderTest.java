package com.onemagic.files.provider.sftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.onemagic.files.R;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SftpFileSystemProviderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SshServer server;
    private File home;
    private KeyPair key;

    @Before
    public void startServer() throws Exception {
        home = folder.newFolder("home");
        Files.writeString(home.toPath().resolve("down.txt"), "from sftp");
        key = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> password.equals("secret"));
        server.setPublickeyAuthenticator((user, publicKey, session) -> publicKey.equals(key.getPublic()));
        server.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        server.setFileSystemFactory(new VirtualFileSystemFactory(home.toPath()));
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop(true);
    }

    private String uri(String user) {
        return "sftp://" + user + "@127.0.0.1:" + server.getPort() + "/";
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static FileListFragment open(String uri) throws Exception {
        FileListFragment fragment = (FileListFragment) Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get().getFragmentManager().getFragments().get(0);
        until(() -> fragment.recyclerView.getChildCount() > 0 || fragment.errorView.length() > 0);
        return fragment;
    }

    private static String row(FileListFragment fragment) {
        return ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void fileListLogsInWithThePasswordOrTheKeyAndTellsAWrongPassword() throws Exception {
        assertEquals("down.txt", row(open(uri("ann:secret"))));
        FileListFragment wrong = open(uri("ann:wrong"));
        assertEquals(0, wrong.recyclerView.getChildCount());
        assertTrue(wrong.errorView.getText().toString().contains("authentication"));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "known_hosts").length() > 0);
        File keyFile = folder.newFile("id_rsa");
        Files.writeString(keyFile.toPath(), "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(key.getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SftpFileSystemProvider.PRIVATE_KEY, keyFile.getPath()).commit();
        assertEquals("down.txt", row(open(uri("bob"))));
    }

    /** Copies all that one list shows and pastes it in a list opened on the Uri, which it returns. */
    private static FileListFragment copyInto(FileListFragment fragment, String uri) throws Exception {
        ((state.SelectionState) state.AppState.selection.getValue()).files.clear();
        fragment.toolbar.getMenu().performIdentifierAction(android.R.id.selectAll, 0);
        fragment.toolbarActionMode.toolbar.getMenu().performIdentifierAction(android.R.id.copy, 0);
        FileListFragment target = open(uri);
        target.bottomActionMode.toolbar.getMenu().performIdentifierAction(android.R.id.paste, 0);
        CountDownLatch pasted = new CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(pasted::countDown);
        pasted.await();
        return target;
    }

    @Test
    public void copyAndPasteMoveTheBytesBetweenALocalAndAnSftpFolder() throws Exception {
        File local = folder.newFolder("local");
        Files.writeString(local.toPath().resolve("up.txt"), "to sftp");
        FileListFragment fragment = open(Uri.fromFile(local).toString());
        FileListFragment sftp = copyInto(fragment, uri("ann:secret"));
        assertEquals("to sftp", Files.readString(home.toPath().resolve("up.txt")));
        File back = folder.newFolder("back");
        copyInto(sftp, Uri.fromFile(back).toString());
        assertEquals("from sftp", Files.readString(back.toPath().resolve("down.txt")));
    }
}
