/*
 * Operation result for a failure, carrying a reason string that alone decides equality and hash,
 * so two failures with equal reasons are interchangeable as keys.
 */
package unnamed;

public final class Failure extends OperationResult {
    /**
     * Must be non-null: equals and hashCode call methods on it directly.
     */
    public final String reason;
    public Failure(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Failure) {
            Failure failure = (Failure) obj;
            if (this.reason.equals(failure.reason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.format("Failed(reason=", this.reason, ")");
    }
}
