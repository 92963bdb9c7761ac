/*
 * Declares decoding length bytes from offset, returning an int or throwing
 * SMBProtocolDecodingException.
 */
package smb.core;

import jcifs.internal.SMBProtocolDecodingException;

public interface PacketDecoder
{
    public int decode(byte[] data, int offset, int length)
        throws SMBProtocolDecodingException;
}
