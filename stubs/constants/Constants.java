// Stand-in for a string constant of a library.
package constants;

public final class Constants {
    public static final String TEXT = "ASCII";

    private Constants() {
    }
}
