/*
 * Maps a transfer type to one of three caller-given message ids; MOVE, the only type left, takes
 * the default branch.
 */
package messages;

import transfer.TransferType;

/** Picks the message for a transfer type. */
public final class TransferTypeMessages {
    public static int select(TransferType type, int copy, int extract, int move) {
        switch (type) {
            case COPY:
                return copy;
            case EXTRACT:
                return extract;
            default:
                return move;
        }
    }
}
