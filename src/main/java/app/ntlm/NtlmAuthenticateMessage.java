package app.ntlm;

import com.hierynomus.ntlm.functions.NtlmFunctions;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;
import com.hierynomus.ntlm.messages.NtlmPacket;
import com.hierynomus.protocol.commons.Charsets;
import com.hierynomus.protocol.commons.EnumWithValue;
import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;

import java.nio.charset.Charset;

public final class NtlmAuthenticateMessage extends NtlmPacket {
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
        Charset charset = NtlmFunctions.UNICODE;
        this.domain = domain != null ? domain.getBytes(charset) : EMPTY_BYTES;
        this.user = user != null ? user.getBytes(charset) : EMPTY_BYTES;
        this.workstation = workstation != null ? workstation.getBytes(charset) : EMPTY_BYTES;
        this.sessionKey = sessionKey;
        this.flags = flags;
        this.unicode = unicode;
    }

    // Writes length, maximum length and offset of a field; returns the offset of the next field.
    public static int writeSecurityBuffer(Buffer.PlainBuffer littleEndianWriter, byte[] bytes, int i) {
        if (bytes == null) {
            bytes = EMPTY_BYTES;
        }
        littleEndianWriter.putUInt16(bytes.length);
        littleEndianWriter.putUInt16(bytes.length);
        littleEndianWriter.putUInt32(i);
        return i + bytes.length;
    }

    public final void write(Buffer.PlainBuffer littleEndianWriter) {
        littleEndianWriter.putString("NTLMSSP\u0000", Charsets.UTF_8);
        littleEndianWriter.putUInt32(3L);
        int i = this.unicode ? 80 : 64;
        if (EnumWithValue.EnumUtils.isSet(this.flags, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_VERSION)) {
            i += 8;
        }
        int writeSecurityBuffer = writeSecurityBuffer(littleEndianWriter, this.lmResponse, i);
        int writeSecurityBuffer2 = writeSecurityBuffer(littleEndianWriter, this.ntResponse, writeSecurityBuffer);
        int writeSecurityBuffer3 = writeSecurityBuffer(littleEndianWriter, this.domain, writeSecurityBuffer2);
        int writeSecurityBuffer4 = writeSecurityBuffer(littleEndianWriter, this.user, writeSecurityBuffer3);
        int writeSecurityBuffer5 = writeSecurityBuffer(littleEndianWriter, this.workstation, writeSecurityBuffer4);
        if (EnumWithValue.EnumUtils.isSet(this.flags, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_KEY_EXCH)) {
            writeSecurityBuffer(littleEndianWriter, this.sessionKey, writeSecurityBuffer5);
        } else {
            writeSecurityBuffer(littleEndianWriter, EMPTY_BYTES, writeSecurityBuffer5);
        }
        littleEndianWriter.putUInt32(this.flags);
        if (EnumWithValue.EnumUtils.isSet(this.flags, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_VERSION)) {
            // Version block: major 6, minor 1, build 7600, three reserved bytes, revision 15
            Buffer<?> littleEndianWriter2 = new Buffer.PlainBuffer(Endian.LE);
            littleEndianWriter2.putByte((byte) 6);
            littleEndianWriter2.putByte((byte) 1);
            littleEndianWriter2.putUInt16(7600);
            littleEndianWriter2.putRawBytes(new byte[]{0, 0, 0}, 0, 3);
            littleEndianWriter2.putByte((byte) 15);
            byte[] byteArray = littleEndianWriter2.getCompactData();
            littleEndianWriter.putRawBytes(byteArray, 0, byteArray.length);
        }
        if (this.unicode) {
            littleEndianWriter.putRawBytes(new byte[16], 0, 16);
        }
        for (byte[] field : new byte[][]{this.lmResponse, this.ntResponse, this.domain, this.user, this.workstation,
                EnumWithValue.EnumUtils.isSet(this.flags, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_KEY_EXCH) ? this.sessionKey : null}) {
            if (field != null) {
                littleEndianWriter.putRawBytes(field, 0, field.length);
            }
        }
    }
}
