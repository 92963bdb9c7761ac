// Stand-in for java8.nio.file.ProviderMismatchException.
package java8.nio.file;

public class ProviderMismatchException extends IllegalArgumentException {
    public ProviderMismatchException(String message) {
        super(message);
    }
}
