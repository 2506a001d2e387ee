package unnamed;

/**
 * One entry of the in-app log. A run of the same message is one entry: count says how many, from
 * timestamp to lastTime.
 */
public final class LogEntry {
    /** The masks AppLogger.appendEntry applies, in its order, so an entry keys as a new message does. */
    private static final String[][] MASKS = {
        {"attempt=\\d+/\\d+", "attempt=?/?"},
        {"pos=\\d+ms", "pos=?ms"},
        {"buffered=\\d+ms", "buffered=?ms"},
        {"bufferedPct=-?\\d+", "bufferedPct=?"},
        {"stall#\\d+", "stall#?"},
        {"https?://[^\\s]+", "<url>"},
        {"\\bkey=\\S+", "key=?"},
        {"track=queue_\\d+", "track=queue_?"},
        {"\\bstreamId=\\S+", "streamId=?"},
        {"\\bcacheKey=\\S+", "cacheKey=?"},
        {"\\buri=\\S+", "uri=?"},
        {"\\burl=\\S+", "url=?"},
        {"drift=\\d+ms", "drift=?ms"},
        {"host=\\d+ member=\\d+", "host=? member=?"},
    };

    public final long timestamp;
    public final LogLevel level;
    public final String tag;
    public final String message;
    public final String stackTrace;
    public final int count;
    public final long lastTime;

    public LogEntry(long timestamp, LogLevel level, String tag, String message, String stackTrace, int count, long lastTime) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.stackTrace = stackTrace;
        this.count = count;
        this.lastTime = lastTime;
    }

    public static LogEntry withCount(LogEntry entry, int count, long lastTime) {
        return new LogEntry(entry.timestamp, entry.level, entry.tag, entry.message, entry.stackTrace, count, lastTime);
    }

    public String key() {
        String normalized = message;
        for (String[] mask : MASKS) {
            normalized = normalized.replaceAll(mask[0], java.util.regex.Matcher.quoteReplacement(mask[1]));
        }
        return tag + ":" + level + ":" + normalized;
    }
}
