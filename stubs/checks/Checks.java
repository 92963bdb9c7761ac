// Stand-in for androidx Preconditions (shrunk name checks.Checks).
package checks;

public final class Checks {
    public static void requireArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
