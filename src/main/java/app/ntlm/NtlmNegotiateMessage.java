package app.ntlm;

import java.util.EnumSet;

public final class NtlmNegotiateMessage extends C6.b_2 {
    /**
     * Default negotiate flags: 56- and 128-bit keys, signing, key exchange, Unicode and target
     * info.
     */
    public static final long DEFAULT_FLAGS = s2.a_2.e(EnumSet.of(NtlmFlag.NTLMSSP_NEGOTIATE_56, NtlmFlag.NTLMSSP_NEGOTIATE_128, NtlmFlag.NTLMSSP_NEGOTIATE_TARGET_INFO, NtlmFlag.NTLMSSP_NEGOTIATE_EXTENDED_SESSIONSECURITY, NtlmFlag.NTLMSSP_NEGOTIATE_SIGN, NtlmFlag.NTLMSSP_NEGOTIATE_ALWAYS_SIGN, NtlmFlag.NTLMSSP_NEGOTIATE_KEY_EXCH, NtlmFlag.NTLMSSP_NEGOTIATE_NTLM, NtlmFlag.NTLMSSP_REQUEST_TARGET, NtlmFlag.NTLMSSP_NEGOTIATE_UNICODE));
    public long flags;
}
