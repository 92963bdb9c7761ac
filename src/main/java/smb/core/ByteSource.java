/*
 * Declares copying bytes into an array at an offset, and a size.
 */
package smb.core;

public interface ByteSource
{
    public int readInto(byte[] data, int offset);

    public int size();
}
