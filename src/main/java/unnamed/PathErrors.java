package unnamed;

import java.io.File;

/** Failures about file paths. */
public final class PathErrors {
    private PathErrors() {
    }

    /** Logs the message followed by the file's path; the caller goes on without the file. */
    public static void report(File file, String message) {
        ExceptionUtils.log(message + file);
    }
}
