// Stand-in for smbj's NtlmNegotiateFlag, taking its values from it.
package app.ntlm;

import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;

public enum NtlmFlag implements s2.c_2 {
    NTLMSSP_NEGOTIATE_56(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_56),
    NTLMSSP_NEGOTIATE_128(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_128),
    NTLMSSP_NEGOTIATE_TARGET_INFO(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_TARGET_INFO),
    NTLMSSP_NEGOTIATE_EXTENDED_SESSIONSECURITY(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_EXTENDED_SESSIONSECURITY),
    NTLMSSP_NEGOTIATE_SIGN(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_SIGN),
    NTLMSSP_NEGOTIATE_ALWAYS_SIGN(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_ALWAYS_SIGN),
    NTLMSSP_NEGOTIATE_KEY_EXCH(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_KEY_EXCH),
    NTLMSSP_NEGOTIATE_NTLM(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_NTLM),
    NTLMSSP_NEGOTIATE_UNICODE(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_UNICODE),
    NTLMSSP_NEGOTIATE_VERSION(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_VERSION),
    NTLMSSP_REQUEST_TARGET(NtlmNegotiateFlag.NTLMSSP_REQUEST_TARGET);

    private final long value;

    NtlmFlag(NtlmNegotiateFlag flag) {
        this.value = flag.getValue();
    }

    @Override
    public long getValue() {
        return value;
    }
}
