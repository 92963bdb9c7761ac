package n6;

import java.io.File;

/** Names for display. */
public final class ViewFinder {
    /** The display name of a file path: its last segment. */
    public static String z(Object path) {
        return new File(String.valueOf(path)).getName();
    }
}
