package transfer;

/** How files reach the target folder when they are pasted. */
public enum TransferType {
    COPY,
    EXTRACT,
    MOVE
}
