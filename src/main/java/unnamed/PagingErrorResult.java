/*
 * Load state for a failed page load that holds the exception. It passes false to the superclass
 * constructor and builds equality, hashing and text from endOfPaginationReached and the error.
 */
package unnamed;

public final class PagingErrorResult extends PagingLoadState {

    public final Exception error;

    public PagingErrorResult(Exception error) {
        super(false);
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if((other instanceof PagingErrorResult)) {
            boolean reached = this.endOfPaginationReached;
            PagingErrorResult result = ((PagingErrorResult)other);
            // Errors compare with equals, which Exception inherits as identity unless a subclass
            // overrides it, so two distinct exceptions with the same message differ.
            equal = reached == result.endOfPaginationReached && this.error.equals(result.error) ? true : false;
        }
        else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached) + this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(endOfPaginationReached=" + this.endOfPaginationReached + ", error=" + this.error + ")";
    }
}
