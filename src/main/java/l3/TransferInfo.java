package l3;

/** The progress of a transfer: its size and the bytes written so far. */
public final class TransferInfo {
    public final long size;
    public long transferredSize;

    public TransferInfo(long size) {
        this.size = size;
    }
}
