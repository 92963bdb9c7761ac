// Stand-in for a Kotlin string-builder helper.
package text;

public final class Strings {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
