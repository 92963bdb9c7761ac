// Stand-in for smbj's SMB3CompressedPacketData: reads the compression transform header.
package compression;

import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;

import packet.ReadableBuffer;

public class CompressedPacket implements ReadableBuffer {
    public final long originalSize;
    public final int algorithm;
    public final int flags;
    public final long offset;

    public CompressedPacket(byte[] data) throws Buffer.BufferException {
        Buffer.PlainBuffer buffer = new Buffer.PlainBuffer(data, Endian.LE);
        buffer.skip(4);
        originalSize = buffer.readUInt32();
        algorithm = buffer.readUInt16();
        flags = buffer.readUInt16();
        offset = buffer.readUInt32();
    }
}
