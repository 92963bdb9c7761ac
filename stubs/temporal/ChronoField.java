// Stand-in for threetenbp's ChronoField.
package temporal;

public enum ChronoField {
    EPOCH_DAY, OFFSET_SECONDS
}
