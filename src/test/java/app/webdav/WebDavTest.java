package app.webdav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import D6.w_2;
import G0.l_2;
import app.util.FileUtilsKt;
import at.bitfire.dav4jvm.exception.HttpException;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the WebDAV helpers against a loopback HTTP server that plays the WebDAV host. */
public class WebDavTest {
    private HttpServer server;
    private volatile String stored = "0123456789";
    private volatile int putStatus = 201;
    private volatile boolean ranges = true;
    private volatile String davHeader;
    private volatile String serverHeader;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file", this::handle);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = new byte[0];
        int status = 200;
        switch (exchange.getRequestMethod()) {
            case "OPTIONS":
                exchange.getResponseHeaders().add("DAV", davHeader);
                if (serverHeader != null) {
                    exchange.getResponseHeaders().add("Server", serverHeader);
                }
                break;
            case "PUT":
                stored = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                status = putStatus;
                break;
            default:
                String range = exchange.getRequestHeaders().getFirst("Range");
                body = stored.getBytes(StandardCharsets.UTF_8);
                if (ranges && range != null) {
                    String[] bounds = range.substring("bytes=".length()).split("-");
                    body = stored.substring(Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]) + 1)
                            .getBytes(StandardCharsets.UTF_8);
                    status = 206;
                }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private l_2 resource() {
        return new l_2(new w_2(new OkHttpClient()),
                HttpUrl.get("http://127.0.0.1:" + server.getAddress().getPort() + "/file"));
    }

    @Test
    public void serverTypeFromItsAnswer() {
        davHeader = "1, 2, sabredav-partialupdate";
        assertEquals(ServerType.SABRE, FileUtilsKt.getServerType(resource()));
        davHeader = "1,2, <http://apache.org/dav/propset/fs/1>";
        serverHeader = "Apache/2.4";
        assertEquals(ServerType.APACHE, FileUtilsKt.getServerType(resource()));
        serverHeader = "nginx";
        assertEquals(ServerType.NONE, FileUtilsKt.getServerType(resource()));
    }

    @Test
    public void putUploadsWhatIsWritten() throws IOException {
        try (OutputStream out = FileUtilsKt.putResource(resource())) {
            out.write("uploaded".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("uploaded", stored);
        putStatus = 403;
        OutputStream refused = FileUtilsKt.putResource(resource());
        refused.write('x');
        assertThrows(IOException.class, refused::close);
    }

    @Test
    public void rangeStreamReadsTheRangeOrFails() throws IOException {
        try (InputStream in = FileUtilsKt.openRangeStream(resource(), 3, 4)) {
            assertEquals("3456", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        ranges = false;
        assertThrows(HttpException.class, () -> FileUtilsKt.openRangeStream(resource(), 3, 4));
    }
}
