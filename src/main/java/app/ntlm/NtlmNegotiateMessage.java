/*
 * Holds the flag word for an NTLM negotiate message. DEFAULT_FLAGS packs 56- and 128-bit, target
 * info, extended session security, signing, always-sign, key exchange, NTLM, request-target and
 * Unicode flags into one long bit mask.
 */
package app.ntlm;

import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;
import com.hierynomus.ntlm.messages.NtlmPacket;
import com.hierynomus.protocol.commons.EnumWithValue;

import java.util.EnumSet;

public final class NtlmNegotiateMessage extends NtlmPacket {
    public static final long DEFAULT_FLAGS = EnumWithValue.EnumUtils.toLong(EnumSet.of(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_56, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_128, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_TARGET_INFO, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_EXTENDED_SESSIONSECURITY, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_SIGN, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_ALWAYS_SIGN, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_KEY_EXCH, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_NTLM, NtlmNegotiateFlag.NTLMSSP_REQUEST_TARGET, NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_UNICODE));
    public long flags;
}
