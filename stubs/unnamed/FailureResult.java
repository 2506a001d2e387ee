package unnamed;

import java.io.Serializable;

/**
 * Stands in for Kotlin's failed Result value (kotlin.Result.Failure) under the name the code uses:
 * a value that carries the exception of a failed call. ResultUtils, ResultChecks and m05 treat it
 * as the failure it is, as they do the stdlib's own.
 */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) { this.exception = exception; }

    @Override public boolean equals(Object other) {
        return other instanceof FailureResult && java.util.Objects.equals(exception, ((FailureResult) other).exception);
    }
    @Override public int hashCode() { return exception.hashCode(); }
    @Override public String toString() { return "Failure(" + exception + ")"; }
}
