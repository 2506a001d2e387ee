/*
 * A checked exception with no message that can optionally wrap another throwable as its cause.
 */
package unnamed;

public final class UpdateException extends Exception {
    public UpdateException() {
    }

    public UpdateException(Throwable cause) {
        super(cause);
    }
}
