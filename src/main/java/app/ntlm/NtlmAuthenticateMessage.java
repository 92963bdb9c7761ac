package app.ntlm;

import java.nio.charset.Charset;

public final class NtlmAuthenticateMessage extends C6.b_2 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final byte[] domain;
    public final long flags;
    public final byte[] lmResponse;
    public byte[] messageBytes;
    public final byte[] ntResponse;
    public final byte[] sessionKey;
    public final boolean unicode;
    public final byte[] user;
    public final byte[] workstation;

    public NtlmAuthenticateMessage(byte[] lmResponse, byte[] ntResponse, String domain, String user, String workstation, byte[] sessionKey, long flags, boolean unicode) {
        this.lmResponse = lmResponse;
        this.ntResponse = ntResponse;
        Charset charset = p2.a_2.c;
        this.domain = domain != null ? domain.getBytes(charset) : EMPTY_BYTES;
        this.user = user != null ? user.getBytes(charset) : EMPTY_BYTES;
        this.workstation = workstation != null ? workstation.getBytes(charset) : EMPTY_BYTES;
        this.sessionKey = sessionKey;
        this.flags = flags;
        this.unicode = unicode;
    }

    // Writes length, maximum length and offset of a field; returns the offset of the next field.
    public static int writeSecurityBuffer(t2.a_2 littleEndianWriter, byte[] bytes, int i) {
        if (bytes == null) {
            bytes = EMPTY_BYTES;
        }
        littleEndianWriter.k(bytes.length);
        littleEndianWriter.k(bytes.length);
        littleEndianWriter.l(i);
        return i + bytes.length;
    }

    public final void writeMessage(t2.a_2 littleEndianWriter) {
        littleEndianWriter.j("NTLMSSP\u0000", s2.b_2.a);
        littleEndianWriter.l(3L);
        int i = this.unicode ? 80 : 64;
        if (s2.a_2.b(this.flags, NtlmFlag.NTLMSSP_NEGOTIATE_VERSION)) {
            i += 8;
        }
        int writeSecurityBuffer = writeSecurityBuffer(littleEndianWriter, this.lmResponse, i);
        int writeSecurityBuffer2 = writeSecurityBuffer(littleEndianWriter, this.ntResponse, writeSecurityBuffer);
        int writeSecurityBuffer3 = writeSecurityBuffer(littleEndianWriter, this.domain, writeSecurityBuffer2);
        int writeSecurityBuffer4 = writeSecurityBuffer(littleEndianWriter, this.user, writeSecurityBuffer3);
        int writeSecurityBuffer5 = writeSecurityBuffer(littleEndianWriter, this.workstation, writeSecurityBuffer4);
        if (s2.a_2.b(this.flags, NtlmFlag.NTLMSSP_NEGOTIATE_KEY_EXCH)) {
            writeSecurityBuffer(littleEndianWriter, this.sessionKey, writeSecurityBuffer5);
        } else {
            writeSecurityBuffer(littleEndianWriter, EMPTY_BYTES, writeSecurityBuffer5);
        }
        littleEndianWriter.l(this.flags);
        if (s2.a_2.b(this.flags, NtlmFlag.NTLMSSP_NEGOTIATE_VERSION)) {
            // Version block: major 6, minor 1, build 7600, three reserved bytes, revision 15
            t2.b_2 littleEndianWriter2 = new t2.a_2();
            littleEndianWriter2.f((byte) 6);
            littleEndianWriter2.f((byte) 1);
            littleEndianWriter2.k(7600);
            littleEndianWriter2.i(new byte[]{0, 0, 0}, 3);
            littleEndianWriter2.f((byte) 15);
            byte[] byteArray = littleEndianWriter2.c();
            littleEndianWriter.i(byteArray, byteArray.length);
        }
        if (this.unicode) {
            littleEndianWriter.i(new byte[16], 16);
        }
        for (byte[] field : new byte[][]{this.lmResponse, this.ntResponse, this.domain, this.user, this.workstation,
                s2.a_2.b(this.flags, NtlmFlag.NTLMSSP_NEGOTIATE_KEY_EXCH) ? this.sessionKey : null}) {
            if (field != null) {
                littleEndianWriter.i(field, field.length);
            }
        }
    }
}
