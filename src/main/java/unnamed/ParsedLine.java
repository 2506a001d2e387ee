package unnamed;

/** One error or warning line read back from logcat. */
public final class ParsedLine {
    public final LogLevel level;
    public final String tag;
    public final String message;

    public ParsedLine(LogLevel level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
