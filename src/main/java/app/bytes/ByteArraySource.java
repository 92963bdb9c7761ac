/*
 * Serves bytes from a window of a fixed array, moving position forward and shrinking remaining on
 * each read until remaining is zero, after which reads return 0.
 */
package app.bytes;

public final class ByteArraySource extends ByteSource {
    public final byte[] data;
    public int position;
    public int remaining;

    /**
     * Reading starts at index position and covers remaining bytes; offset is always 0.
     */
    public ByteArraySource(byte data[], int position, int remaining) {
        this.data = data;
        offset = 0L;
        this.position = position;
        this.remaining = remaining;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final int read(byte buffer[]) {
        int count = buffer.length;
        // Callers must keep position plus remaining within data.length, or arraycopy throws.
        if (count > remaining) count = remaining;
        System.arraycopy(data, position, buffer, 0, count);
        position = position + count;
        remaining = remaining - count;
        return count;
    }
}
