/*
 * Serializes an NTLM authenticate message and parses it back with a separate Type3Message reader,
 * so field offsets and lengths are checked against an independent parser. The helper fixes every
 * payload and varies only the flags and the unicode switch. The second test also pins the exact
 * serialized length when key exchange is off.
 */
package app.ntlm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;
import com.hierynomus.protocol.commons.EnumWithValue;
import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;

import java.util.EnumSet;

import jcifs.ntlmssp.Type3Message;

import org.junit.Test;

public class NtlmAuthenticateMessageTest {
    /**
     * Uses a 24-byte LM response, a 17-byte NT response, three names and a 4-byte session key,
     * written in little-endian order; returns just the bytes written.
     */
    private static byte[] write(long flags, boolean unicode) {
        byte[] lm = new byte[24], nt = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        Buffer.PlainBuffer out = new Buffer.PlainBuffer(Endian.LE);
        new NtlmAuthenticateMessage(lm, nt, "CORP", "alice", "WS1", new byte[] {7, 7, 7, 7}, flags, unicode).write(out);
        return out.getCompactData();
    }

    @Test
    public void readerFindsDomainUserAndWorkstation() throws Exception {
        long flags = EnumWithValue.EnumUtils.toLong(EnumSet.of(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_UNICODE, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_NTLM,
                NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_KEY_EXCH, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_VERSION));
        Type3Message read = new Type3Message(write(flags, true));
        assertEquals("CORP", read.getDomain());
        assertEquals("alice", read.getUser());
        assertEquals("WS1", read.getWorkstation());
        // The NT response keeps its 17 bytes through the round trip.
        assertEquals(17, read.getNTResponse().length);
        assertArrayEquals(new byte[] {7, 7, 7, 7}, read.getEncryptedSessionKey());
    }

    @Test
    public void withoutKeyExchangeTheKeyIsLeftOut() throws Exception {
        // Default flags with key exchange cleared, so the session key must not be written.
        byte[] message = write(NtlmNegotiateMessage.DEFAULT_FLAGS & ~NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_KEY_EXCH.getValue(), false);
        // 64 bytes come before the payloads, then 24 LM and 17 NT bytes, then 2 bytes per
        // character for "CORP", "alice" and "WS1" (4+5+3 = 12 characters, 24 bytes), 129 in all,
        // with no room for the 4 key bytes.
        assertEquals(64 + 24 + 17 + 2 * (4 + 5 + 3), message.length);
        Type3Message read = new Type3Message(message);
        assertEquals("alice", read.getUser());
        // An absent key may read as null or as empty; both count as length 0.
        assertEquals(0, read.getEncryptedSessionKey() == null ? 0 : read.getEncryptedSessionKey().length);
    }
}
