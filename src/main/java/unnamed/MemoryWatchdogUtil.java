package unnamed;

/** The memory watchdog's shared state: when it last reported heap pressure (elapsed-realtime ms). */
public final class MemoryWatchdogUtil {
    /** Static, so the ten-minute gap between reports holds for the whole process. */
    public static volatile long lastHeapCheck;
}
