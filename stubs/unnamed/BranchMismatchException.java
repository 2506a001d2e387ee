package unnamed;

/**
 * Stands in for Kotlin's NoWhenBranchMatchedException under the name BranchMismatchException (as
 * UnknownStateException, whose kind 4 it is): a value that no branch of an exhaustive choice
 * matched. The byte only picks this constructor.
 */
public final class BranchMismatchException extends kotlin.NoWhenBranchMatchedException {
    public BranchMismatchException(byte marker) {
    }
}
