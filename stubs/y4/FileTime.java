// Stand-in for java8.nio.file.attribute.FileTime.
package y4;

import java.time.Instant;

public final class FileTime {
    private final long millis;

    public FileTime(long millis) {
        this.millis = millis;
    }

    /** toInstant */
    public Y9.e_2 i() {
        return new Y9.e_2(Instant.ofEpochMilli(millis));
    }
}
