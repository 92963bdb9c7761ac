// Stand-in for threetenbp's ZoneId, on java.time.
package time;

import java.time.ZoneId;

public final class Chronology {
    public final ZoneId zone;

    public Chronology(ZoneId zone) {
        this.zone = zone;
    }
}
