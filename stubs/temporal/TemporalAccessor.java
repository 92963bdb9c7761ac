// Stand-in for threetenbp's TemporalAccessor.
package temporal;

public interface TemporalAccessor {
    Object query(TemporalQuery query);

    boolean isSupported(ChronoField field);

    long getLong(ChronoField field);
}
