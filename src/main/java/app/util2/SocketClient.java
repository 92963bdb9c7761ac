/*
 * Holds socket, stream and host state alongside static default socket and server-socket factories,
 * and notifies listeners of the ProtocolClient subclass. fireListeners reads the listener list and
 * the event source from that client's LazyValue and sends each listener one event wrapping that
 * source.
 */
package app.util2;

import client.ProtocolClient;

import client.ProtocolListener;

import util.ListenerList;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Iterator;

import javax.net.ServerSocketFactory;
import javax.net.SocketFactory;

public abstract class SocketClient {
    public static final SocketFactory DEFAULT_SOCKET_FACTORY = SocketFactory.getDefault();
    public static final ServerSocketFactory DEFAULT_SERVER_SOCKET_FACTORY = ServerSocketFactory.getDefault();
    public InputStream input;
    public String host;
    public OutputStream output;
    public Socket socket;
    public SocketFactory socketFactory;
    public ServerSocketFactory serverSocketFactory;

    public final void fireListeners() {
        // The cast throws ClassCastException unless this object is a ProtocolClient.
        LazyValue v = ((ProtocolClient) this).listenerSupport;
        // With no listeners, no event object is created.
        if (((ListenerList) v.initializer).listeners.size() > 0) {
            ListenerEvent event = new ListenerEvent(v.value);
            Iterator i = ((ListenerList) v.initializer).listeners.iterator();
            while (i.hasNext()) {
                ((ProtocolListener) i.next()).protocolEvent(event);
            }
        }
    }
}
