package app.bytes;

public final class ByteArraySource extends ByteSource {
    public final byte[] data;
    public int position;
    public int remaining;

    /**
     * Reading starts at index i and covers j bytes; offset is always 0.
     */
    public ByteArraySource(byte abyte0[], int i, int j) {
        data = abyte0;
        offset = 0L;
        position = i;
        remaining = j;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final int read(byte abyte0[]) {
        int i = abyte0.length;
        if (i > remaining) i = remaining;
        System.arraycopy(data, position, abyte0, 0, i);
        position = position + i;
        remaining = remaining - i;
        return i;
    }
}
