package unnamed;

import java.io.File;

/** Failures about file paths. */
public final class PathErrors {
    private PathErrors() {
    }

    /** Fails with the message followed by the file's path. */
    public static void report(File file, String message) {
        throw new IllegalArgumentException(message + file);
    }
}
