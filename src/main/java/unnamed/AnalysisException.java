/*
 * Checked exception type, created either empty or wrapping a causing throwable.
 */
package unnamed;

public final class AnalysisException extends Exception {
    public AnalysisException() {
    }

    public AnalysisException(Throwable cause) {
        super(cause);
    }
}
