package unnamed;

import java.io.Closeable;

/** Stands in for kotlin.io's closeFinally under the name StreamCloser. */
public final class StreamCloser {
    private StreamCloser() {
    }

    /** Closes the stream after cause was thrown; a failure to close is kept on cause. */
    public static void closeWithCause(Closeable stream, Throwable cause) {
        try {
            stream.close();
        } catch (Throwable closeFailure) {
            if (cause != null) cause.addSuppressed(closeFailure);
        }
    }
}
