// Stand-in for Kotlin's AutoCloseable.closeFinally, on kotlin.jdk7.AutoCloseableKt.
package app.autoclose;

public final class AutoCloseables {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
