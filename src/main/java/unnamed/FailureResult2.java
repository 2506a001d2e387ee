/*
 * Failure status carrying a Throwable; it prints as "FAILURE (null)" when the message is null.
 */
package unnamed;

public final class FailureResult2 extends OperationStatus {
    public final Throwable cause;

    public FailureResult2(Throwable error) {
        this.cause = error;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
