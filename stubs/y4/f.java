// Stand-in for java8.nio.file.attribute.FileTime (shrunk name y4.f), in milliseconds.
package y4;

public final class f implements Comparable<f> {
    public final long millis;

    /**
     * The public FileTime class has no public constructor; its values come from
     * FileTime.fromMillis.
     */
    public f(long millis) {
        this.millis = millis;
    }

    public long toMillis() {
        return millis;
    }

    /** toInstant */
    public Y9.e_2 i() {
        return new Y9.e_2(java.time.Instant.ofEpochMilli(millis));
    }

    @Override
    public int compareTo(f other) {
        return Long.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && ((f) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochMilli(millis).toString();
    }
}
