// Stand-in for ProfileInstaller's DiagnosticsCallback.
package profile;

public interface ResultReporter {
    /** onDiagnosticReceived(DIAGNOSTIC_PROFILE_IS_COMPRESSED) */
    void logCompressedDiagnostic();

    /** onResultReceived */
    void logResult(int code, Object data);
}
