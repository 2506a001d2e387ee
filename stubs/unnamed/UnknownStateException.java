package unnamed;

/**
 * Stands in for Kotlin's NoWhenBranchMatchedException under the name the code throws: a value
 * that no branch of an exhaustive choice matched. The byte only picks this constructor.
 */
public final class UnknownStateException extends kotlin.NoWhenBranchMatchedException {
    public UnknownStateException(byte marker) {
    }
}
