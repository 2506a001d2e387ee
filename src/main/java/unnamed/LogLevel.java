package unnamed;

/** Levels of the in-app log, lowest first; AppLogger.formatLogs relies on this order. */
public enum LogLevel {
    INFO,
    WARN,
    ERROR
}
