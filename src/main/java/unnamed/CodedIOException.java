/*
 * An IOException that carries a final int code next to the usual message and cause, set by every
 * constructor.
 */
package unnamed;

import java.io.IOException;

public class CodedIOException extends IOException {
    public final int code;

    public CodedIOException(Exception cause, int code) {
        super(cause);
        this.code = code;
    }

    public CodedIOException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CodedIOException(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }

    /**
     * Message and cause stay null here.
     */
    public CodedIOException(int code) {
        this.code = code;
    }
}
