package app.files.ops;

import com.onemagic.files.provider.ftp.client.Authority;

import io.stream.TaggedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.io.SocketInputStream;

/** The FTP clients of each authority, logged in, lent out for one transfer and taken back. */
public final class f {
    private static final Map<Authority, List<FTPClient>> pool = new HashMap<>();

    public static FTPClient acquire(Authority authority) throws IOException {
        synchronized (pool) {
            List<FTPClient> clients = pool.get(authority);
            if (clients != null && !clients.isEmpty()) {
                return clients.remove(clients.size() - 1);
            }
        }
        FTPClient client = new V6.d_2();
        client.connect(authority.host, authority.port);
        if (!client.login(authority.username, authority.password)) {
            IOException e = f3.f.replyError(client);
            client.disconnect();
            throw e;
        }
        client.enterLocalPassiveMode();
        client.setFileType(FTP.BINARY_FILE_TYPE);
        return client;
    }

    /** Takes a client back for the next transfer on its authority. */
    public static void j(Authority authority, FTPClient client) {
        synchronized (pool) {
            pool.computeIfAbsent(authority, key -> new ArrayList<>()).add(client);
        }
    }

    /** The failure the server replied with; the client goes back to the pool. */
    private static IOException failed(Authority authority, FTPClient client) {
        IOException e = f3.f.replyError(client);
        new ActionLambda(authority, 0, client).invoke(client);
        return e;
    }

    /** Downloads a file; closing the stream gives the client back. */
    public static InputStream newInputStream(Authority authority, String path) throws IOException {
        FTPClient client = acquire(authority);
        InputStream in = client.retrieveFileStream(path);
        if (in == null) {
            throw failed(authority, client);
        }
        return new ClientBoundStream((SocketInputStream) in, authority, client);
    }

    /** Uploads a file; closing the stream gives the client back and fails if the server refused the file. */
    public static OutputStream newOutputStream(Authority authority, String path) throws IOException {
        FTPClient client = acquire(authority);
        OutputStream out = client.storeFileStream(path);
        if (out == null) {
            throw failed(authority, client);
        }
        return new ClientBoundWrapper((TaggedOutputStream) out, authority, client);
    }
}
