package n6;

import java.io.File;

/** Names for display. */
public final class DisplayNames {
    /** The display name of a file path: its last segment. */
    public static String displayName(Object path) {
        return new File(String.valueOf(path)).getName();
    }
}
