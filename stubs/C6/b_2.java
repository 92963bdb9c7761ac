// Stand-in for smbj's NtlmPacket, a shrunk class merged with others (shrunk name C6.b_2).
package C6;

public class b_2 {
}
