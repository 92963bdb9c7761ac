// Stand-in for threetenbp's Instant, on java.time.
package time;

import java.time.Instant;

public final class Timestamp {
    public final Instant instant;

    public Timestamp(Instant instant) {
        this.instant = instant;
    }

    public long epochValue() {
        return instant.toEpochMilli();
    }
}
