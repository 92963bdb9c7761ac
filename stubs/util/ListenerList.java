// Stand-in for Commons-Net's ListenerList.
package util;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList {
    public final Collection<Object> listeners = new CopyOnWriteArrayList<>();
}
