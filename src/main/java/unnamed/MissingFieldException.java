/*
 * Unchecked exception reporting missing required fields without saying which ones.
 */
package unnamed;

public final class MissingFieldException extends RuntimeException {
    public MissingFieldException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
