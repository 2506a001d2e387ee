package unnamed;

/**
 * The in-app log's filter chips (ComposableBlock kinds 2 and 4): all entries, or the entries of one
 * level (LogLevel), each named by its label; CoroutineAwaiter.matches tells an entry's category.
 */
public enum Category {
    ALL("ALL", null),
    INFO("INFO", LogLevel.INFO),
    WARN("WARN", LogLevel.WARN),
    ERROR("ERROR", LogLevel.ERROR);

    public final String label;
    public final LogLevel level;

    Category(String label, LogLevel level) {
        this.label = label;
        this.level = level;
    }
}
