package app.webdav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.onemagic.files.R;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The file list on the folders of a loopback WebDAV server that serves a temporary folder to user:secret. */
@RunWith(RobolectricTestRunner.class)
public class WebDavTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private File served;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        served = folder.newFolder("served");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Headers in = exchange.getRequestHeaders();
        File file = new File(served, exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        requests.add(method + " " + in.getFirst("Cookie"));
        exchange.getResponseHeaders().add("Set-Cookie", "session=1");
        byte[] body = new byte[0];
        int status = 200;
        if (!"Basic dXNlcjpzZWNyZXQ=".equals(in.getFirst("Authorization"))) {
            status = 401;
        } else if (method.equals("PROPFIND")) {
            StringBuilder xml = new StringBuilder("<d:multistatus xmlns:d=\"DAV:\">");
            List<File> files = new java.util.ArrayList<>(List.of(file));
            if ("1".equals(in.getFirst("Depth"))) {
                Collections.addAll(files, file.listFiles());
            }
            for (File each : files) {
                xml.append("<d:response><d:href>/").append(served.toURI().relativize(each.toURI())).append("</d:href><d:propstat><d:prop>")
                        .append(each.isDirectory() ? "<d:resourcetype><d:collection/></d:resourcetype>" : "<d:getcontentlength>"
                        + each.length() + "</d:getcontentlength><d:getlastmodified>Wed, 16 Dec 2026 10:00:00 GMT</d:getlastmodified>")
                        .append("</d:prop></d:propstat></d:response>");
            }
            status = file.exists() ? 207 : 404;
            body = xml.append("</d:multistatus>").toString().getBytes(StandardCharsets.UTF_8);
        } else if (method.equals("GET")) {
            String[] range = in.getFirst("Range").substring("bytes=".length()).split("-");
            body = java.util.Arrays.copyOfRange(Files.readAllBytes(file.toPath()), Integer.parseInt(range[0]), Integer.parseInt(range[1]) + 1);
            status = 206;
        } else if (method.equals("PUT")) {
            Files.copy(exchange.getRequestBody(), file.toPath());
            status = 201;
        } else if (method.equals("MKCOL")) {
            status = file.mkdir() ? 201 : 405;
        } else if (method.equals("DELETE")) {
            status = file.delete() ? 204 : 404;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private FileListFragment open(String uri) {
        return (FileListFragment) Robolectric.buildActivity(FileListActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                .setup().get().getFragmentManager().getFragments().get(0);
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Copies or cuts all that one list shows, then pastes it in a list opened on the Uri, which it returns. */
    private FileListFragment pasteInto(FileListFragment fragment, String uri, int item) throws InterruptedException {
        ((state.SelectionState) state.AppState.selection.getValue()).files.clear();
        fragment.toolbar.getMenu().performIdentifierAction(android.R.id.selectAll, 0);
        fragment.toolbarActionMode.toolbar.getMenu().performIdentifierAction(item, 0);
        FileListFragment target = open(uri);
        assertEquals(android.view.View.VISIBLE, target.bottomActionMode.toolbar.getVisibility());
        target.bottomActionMode.toolbar.getMenu().performIdentifierAction(android.R.id.paste, 0);
        CountDownLatch pasted = new CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(pasted::countDown);
        pasted.await();
        ShadowLooper.idleMainLooper();
        return target;
    }

    @Test
    public void fileListListsDownloadsAndUploadsWithItsCookieAndShowsARefusal() throws Exception {
        Files.write(new File(served, "a.txt").toPath(), "hello dav".getBytes(StandardCharsets.UTF_8));
        new File(served, "d").mkdir();
        File local = folder.newFolder("local");
        Files.write(folder.newFolder("local", "u").toPath().resolve("f.txt"), "uploaded".getBytes(StandardCharsets.UTF_8));
        String uri = "dav://user:secret@127.0.0.1:" + server.getAddress().getPort() + "/";
        FileListFragment fragment = open(uri);
        await(() -> fragment.recyclerView.getChildCount() == 2);
        assertEquals("a.txt", ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("d", ((TextView) fragment.recyclerView.getChildAt(1).findViewById(R.id.text)).getText().toString());
        assertFalse(fragment.toolbar.getMenu().findItem(R.id.search).isVisible());

        FileListFragment localList = pasteInto(fragment, Uri.fromFile(local).toString(), android.R.id.cut);
        assertEquals("hello dav", new String(Files.readAllBytes(new File(local, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(local, "d").isDirectory());
        assertFalse(new File(served, "a.txt").exists());
        assertFalse(new File(served, "d").exists());

        pasteInto(localList, uri, android.R.id.copy);
        assertEquals("hello dav", new String(Files.readAllBytes(new File(served, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(served, "d").isDirectory());
        assertEquals("uploaded", new String(Files.readAllBytes(new File(served, "u/f.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(requests.contains("PROPFIND session=1"));
        assertEquals(1, Collections.frequency(requests, "OPTIONS null"));

        FileListFragment refused = open("dav://127.0.0.1:" + server.getAddress().getPort() + "/d");
        await(() -> refused.errorView.getText().length() > 0);
        assertTrue(refused.errorView.getText().toString().contains("401"));
    }
}
