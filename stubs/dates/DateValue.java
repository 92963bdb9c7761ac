// Stand-in for threetenbp's ZonedDateTime, on java.time.
package dates;

import java.time.ZonedDateTime;

import time.Timestamp;

public final class DateValue {
    public final ZonedDateTime value;

    public DateValue(ZonedDateTime value) {
        this.value = value;
    }

    public DateValue resolve() {
        return this;
    }

    public Timestamp toInstant() {
        return new Timestamp(value.toInstant());
    }
}
