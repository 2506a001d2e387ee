package unnamed;

/**
 * Stands in for Compose UI's internal warning log under the name Logger (the text input node's
 * "expected to be null" warnings): the message goes to Android's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
