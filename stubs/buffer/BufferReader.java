// Stand-in for smbj's PacketFactory.
package buffer;

import com.hierynomus.protocol.commons.buffer.Buffer;

import packet.ReadableBuffer;

public interface BufferReader {
    ReadableBuffer read(byte[] data) throws Buffer.BufferException;

    /** canHandle */
    boolean isSmbHeader(byte[] data);
}
