// Stand-in for commons-net's io.SocketInputStream (shrunk name X6.c_2), on the real one.
package X6;

import java.io.InputStream;
import java.net.Socket;

import org.apache.commons.net.io.SocketInputStream;

public class c_2 extends SocketInputStream {
    public c_2(Socket socket, InputStream stream) {
        super(socket, stream);
    }
}
