// Stand-in for threetenbp's Instant (shrunk name Y9.e_2), on java.time.Instant.
package Y9;

import java.time.Instant;

public final class e_2 {
    public final Instant instant;

    public e_2(Instant instant) {
        this.instant = instant;
    }
}
