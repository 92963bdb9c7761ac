// Stand-in for commons-net's ftp.FTPClient (shrunk name V6.d_2), on the real one; its binary data streams are a SocketInputStream and the shrunk TaggedOutputStream.
package V6;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import io.stream.TaggedOutputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.io.SocketInputStream;

public class d_2 extends FTPClient {
    @Override
    protected InputStream _retrieveFileStream(String command, String remote) throws IOException {
        Socket socket = _openDataConnection_(command, remote);
        return socket == null ? null : new SocketInputStream(socket, socket.getInputStream());
    }

    @Override
    protected OutputStream _storeFileStream(String command, String remote) throws IOException {
        Socket socket = _openDataConnection_(command, remote);
        return socket == null ? null : new TaggedOutputStream(socket, socket.getOutputStream(), 1);
    }
}
