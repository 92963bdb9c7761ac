/*
 * An EventObject carrying only its source, sent to protocol listeners by SocketClient.
 */
package app.util2;

import java.util.EventObject;

public final class ListenerEvent extends EventObject {
    public ListenerEvent(Object source) {
        super(source);
    }
}
