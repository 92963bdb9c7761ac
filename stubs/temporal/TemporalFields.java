// Stand-in for threetenbp's TemporalQueries: ZONE_ID (the temporal answers) and OFFSET.
package temporal;

import java.time.ZoneOffset;

import time.Chronology;

public final class TemporalFields {
    public static final TemporalQuery CHRONOLOGY_QUERY = new TemporalQuery() {
        @Override
        public Object queryTemporal(TemporalAccessor temporal) {
            return temporal.query(this);
        }
    };
    public static final TemporalQuery FALLBACK_CHRONOLOGY_QUERY = temporal ->
            temporal.isSupported(ChronoField.OFFSET_SECONDS)
                    ? new Chronology(ZoneOffset.ofTotalSeconds((int) temporal.getLong(ChronoField.OFFSET_SECONDS)))
                    : null;

    private TemporalFields() {
    }
}
