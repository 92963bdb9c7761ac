// Stand-in for Commons-Net's protocol client: a SocketClient carrying its listener support.
package client;

import app.util2.LazyValue;
import app.util2.SocketClient;

public class ProtocolClient extends SocketClient implements ValueSource {
    public final LazyValue listenerSupport = new LazyValue(this);
}
