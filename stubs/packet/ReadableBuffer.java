// Stand-in for smbj's PacketData.
package packet;

public interface ReadableBuffer {
}
