/*
 * IOException that wraps a cause and carries an integer code.
 */
package unnamed;

import java.io.IOException;

public final class NetworkException extends IOException {
    public final int code;

    public NetworkException(Throwable th, int i) {
        super(th);
        this.code = i;
    }
}
