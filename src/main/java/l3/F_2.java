package l3;

/** The progress of a transfer: its size and the bytes written so far. */
public final class F_2 {
    public final long d;
    public long e;

    public F_2(long size) {
        d = size;
    }
}
