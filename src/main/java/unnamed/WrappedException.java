/*
 * Exception that carries a cause through ErrorWrapper and adds nothing else.
 */
package unnamed;

/**
 * Обёртка исключения.
 */
public final class WrappedException extends ErrorWrapper {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
