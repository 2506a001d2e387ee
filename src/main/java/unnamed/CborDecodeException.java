/*
 * IOException raised when decoding a CborValue from bytes fails, optionally wrapping the
 * underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class CborDecodeException extends IOException {
    public CborDecodeException(Exception exc) {
        super("Error in decoding CborValue from bytes", exc);
    }

    public CborDecodeException(String str) {
        super(str);
    }
}
