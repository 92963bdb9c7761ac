// Stand-in for threetenbp's TemporalQuery.
package temporal;

public interface TemporalQuery {
    /** queryFrom */
    Object queryTemporal(TemporalAccessor temporal);
}
