package format;

/** String building for error messages. */
public final class Preconditions {
    private Preconditions() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The message so far followed by the throwable. */
    public static String appendCause(Throwable cause, StringBuilder message) {
        return message.append(cause).toString();
    }
}
