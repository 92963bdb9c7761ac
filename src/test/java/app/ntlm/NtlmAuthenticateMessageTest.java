package app.ntlm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.EnumSet;

import jcifs.ntlmssp.Type3Message;

import org.junit.Test;

public class NtlmAuthenticateMessageTest {
    private static byte[] write(long flags, boolean unicode) {
        byte[] lm = new byte[24], nt = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        t2.a_2 out = new t2.a_2();
        new NtlmAuthenticateMessage(lm, nt, "CORP", "alice", "WS1", new byte[] {7, 7, 7, 7}, flags, unicode).writeMessage(out);
        return out.c();
    }

    @Test
    public void readerFindsDomainUserAndWorkstation() throws Exception {
        long flags = s2.a_2.e(EnumSet.of(NtlmFlag.NTLMSSP_NEGOTIATE_UNICODE, NtlmFlag.NTLMSSP_NEGOTIATE_NTLM,
                NtlmFlag.NTLMSSP_NEGOTIATE_KEY_EXCH, NtlmFlag.NTLMSSP_NEGOTIATE_VERSION));
        Type3Message read = new Type3Message(write(flags, true));
        assertEquals("CORP", read.getDomain());
        assertEquals("alice", read.getUser());
        assertEquals("WS1", read.getWorkstation());
        assertEquals(17, read.getNTResponse().length);
        assertArrayEquals(new byte[] {7, 7, 7, 7}, read.getEncryptedSessionKey());
    }

    @Test
    public void withoutKeyExchangeTheKeyIsLeftOut() throws Exception {
        byte[] message = write(NtlmNegotiateMessage.DEFAULT_FLAGS & ~NtlmFlag.NTLMSSP_NEGOTIATE_KEY_EXCH.getValue(), false);
        assertEquals(64 + 24 + 17 + 2 * (4 + 5 + 3), message.length);
        Type3Message read = new Type3Message(message);
        assertEquals("alice", read.getUser());
        assertEquals(0, read.getEncryptedSessionKey() == null ? 0 : read.getEncryptedSessionKey().length);
    }
}
