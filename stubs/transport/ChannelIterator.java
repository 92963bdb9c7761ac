// Stand-in for MINA's ServerSocketChannelIterator over selected keys.
package transport;

import java.nio.channels.SelectionKey;
import java.util.Iterator;
import java.util.Set;

public class ChannelIterator {
    public final Iterator<SelectionKey> source;

    public ChannelIterator(Set<SelectionKey> keys, int kind) {
        source = keys.iterator();
    }

    public Object next() {
        // Returns the key's channel even when the key is invalid or not acceptable, where MINA
        // returns null for such keys.
        return source.next().channel();
    }

    public void remove() {
        source.remove();
    }
}
