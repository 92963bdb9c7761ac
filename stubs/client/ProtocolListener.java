// Stand-in for Commons-Net's ProtocolCommandListener.
package client;

import java.util.EventListener;

import app.util2.ListenerEvent;

public interface ProtocolListener extends EventListener {
    /**
     * Commons-Net's listener has separate sent and received methods instead.
     */
    void protocolEvent(ListenerEvent event);
}
