package unnamed;

/** The memory watchdog's shared state: when it last reported heap pressure (elapsed-realtime ms). */
public final class MemoryWatchdogUtil {
    /** Static, so the ten-minute gap between reports holds for the whole process. */
    public static volatile long lastHeapCheck;

    /** The media notification's last logged state, so an unchanged state is not logged again. */
    public static volatile String lastStateKey;

    /** WindowInsets.asPaddingValues: the insets, already in dp, as padding values. */
    public static EdgeInsets asPadding(EdgeInsets insets, Composer composer) {
        return insets;
    }
}
