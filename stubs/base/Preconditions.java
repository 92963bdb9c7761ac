// Stand-in for the shrinker's message-building outlines.
package base;

public final class Preconditions {
    public static StringBuilder formatBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String format(int value, String prefix, String suffix) {
        return formatBuilder(value, prefix, suffix).toString();
    }
}
