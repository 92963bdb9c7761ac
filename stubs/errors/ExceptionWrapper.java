// Stand-in for sshj's ExceptionChainer.
package errors;

public interface ExceptionWrapper {
    /** chain */
    Throwable wrapException(Throwable throwable);
}
