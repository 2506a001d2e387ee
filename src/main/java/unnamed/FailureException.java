/*
 * Adds nothing to CodedIOException; it passes the message, cause and integer code straight to the
 * parent constructor.
 */
package unnamed;

public final class FailureException extends CodedIOException {
    public FailureException(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
