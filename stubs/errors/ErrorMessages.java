// Stand-in for the shrinker's message-building outline.
package errors;

public final class ErrorMessages {
    public static String withValue(int value, String prefix) {
        return prefix + value;
    }
}
