package unnamed;

import java.io.IOException;

/**
 * An I/O failure that carries another error (wrapped), so the media readers can pass it on
 * through their declared exceptions and unwrap it where it is delivered.
 */
public class ErrorWrapper extends IOException {
    public final Throwable wrapped;

    public ErrorWrapper(Throwable cause) {
        super(cause);
        this.wrapped = cause;
    }
}
