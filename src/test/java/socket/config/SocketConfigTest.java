/*
 * Tests copying one socket config into another with setAll. Session settings and socket options
 * are copied over, except that a receive buffer size of -1 in the source leaves the target's
 * value. Bad values throw with the messages checked below.
 */
package socket.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import session.BufferKind;

public class SocketConfigTest {
    @Test
    public void setAllCopiesSettingsAndOnlySupportedOptions() {
        DefaultSocketConfig from = new DefaultSocketConfig();
        from.setReadBufferSize(4096);
        from.maxReadBufferSize = 8192;
        from.minReadBufferSize = 128;
        from.setSetting(BufferKind.BOTH, 30);
        from.setSendBufferSize(1000);
        from.setReceiveBufferSize(-1);
        from.setReuseAddress(true);
        DefaultSocketConfig to = new DefaultSocketConfig();
        to.receiveBufferSize = 77;
        to.oobInline = true;
        to.setAll(from);
        assertEquals(4096, to.readBufferSize);
        assertEquals(128, to.minReadBufferSize);
        assertEquals(30, to.getSetting(BufferKind.BOTH));
        assertEquals(1000, to.getSendBufferSize());
        // The source's receive size of -1 is not copied, so the target keeps 77; the target's
        // OOB-inline flag also stays set.
        assertEquals(77, to.getReceiveBufferSize());
        assertTrue(to.isReuseAddress());
        assertTrue(to.isOobInline());
    }

    @Test
    public void setAllRejectsBadSizesAndTimes() {
        DefaultSocketConfig to = new DefaultSocketConfig();
        DefaultSocketConfig from = new DefaultSocketConfig();
        from.maxReadBufferSize = 32;
        // A maximum read buffer of 32 is refused because it must exceed 64.
        assertEquals("maxReadBufferSize: 32 (expected: greater than 64)",
                assertThrows(IllegalArgumentException.class, () -> to.setAll(from)).getMessage());
        from.maxReadBufferSize = 1024;
        from.sessionWriteTimeout = -1;
        // With the buffer size valid, a negative write timeout is refused next.
        assertEquals("Illegal write timeout: -1", assertThrows(IllegalArgumentException.class, () -> to.setAll(from)).getMessage());
        // After the refused copies, keep-alive on the target is still false.
        assertFalse(to.isKeepAlive());
    }
}
