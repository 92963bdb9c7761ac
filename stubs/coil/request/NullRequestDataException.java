// Stand-in for Coil's NullRequestDataException.
package coil.request;

public class NullRequestDataException extends RuntimeException {
    public NullRequestDataException() {
        super("The request's data is null.");
    }
}
