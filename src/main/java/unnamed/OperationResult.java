package unnamed;

/** What an operation came to; Failure (with its reason) is one kind. */
public abstract class OperationResult {
}
