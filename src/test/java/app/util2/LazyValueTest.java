package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import client.ProtocolClient;
import client.ProtocolListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import util.ListenerList;

public class LazyValueTest {
    @Test
    public void computesOnceOnFirstRead() {
        int[] runs = {0};
        LazyValue lazy = new LazyValue(() -> "v" + ++runs[0]);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.toString());
        assertEquals(1, runs[0]);
    }

    @Test
    public void listenersHearTheClient() {
        ProtocolClient client = new ProtocolClient();
        List<ListenerEvent> heard = new ArrayList<>();
        ProtocolListener listener = heard::add;
        ((ListenerList) client.listenerSupport.initializer).listeners.add(listener);
        ((ListenerList) client.listenerSupport.initializer).listeners.add(listener);
        client.fireListeners();
        assertEquals(2, heard.size());
        assertSame(client, heard.get(0).getSource());
    }
}
