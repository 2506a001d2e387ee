package unnamed;

/** The shared "prefix + message" warning to the app's own log (AppLogger). */
public final class TelemetryOutlines {
    private TelemetryOutlines() {
    }

    public static void logConcat(String prefix, String message, String tag) {
        AppLogger.instance.logWarning(tag, prefix + message, null);
    }
}
