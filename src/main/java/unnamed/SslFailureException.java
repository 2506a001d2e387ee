/*
 * Checked SSL exception carrying both a message and its underlying cause.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class SslFailureException extends SSLException {
    public SslFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
