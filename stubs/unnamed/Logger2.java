package unnamed;

import android.util.Log;

/**
 * Stands in for WorkManager's internal logger, which its merged classes reach as Logger2: one
 * shared logger writing to logcat from a minimum level, and the "WM-" log tags.
 */
public class Logger2 {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String PREFIX = "WM-";
    private static volatile Logger2 shared;

    public static final Logger2 instance = get();

    /** The lowest android.util.Log priority written. */
    public final int minLevel;

    public Logger2(int minLevel) {
        this.minLevel = minLevel;
    }

    public static Logger2 get() {
        Logger2 logger = shared;
        if (logger == null) {
            synchronized (Logger2.class) {
                if (shared == null) shared = new Logger2(Log.INFO);
                logger = shared;
            }
        }
        return logger;
    }

    public static Logger2 getInstance() {
        return get();
    }

    /** "WM-" + name, cut so the tag stays within logcat's 23 characters. */
    public static String tagFor(String name) {
        int room = MAX_TAG_LENGTH - PREFIX.length();
        return PREFIX + (name.length() > room ? name.substring(0, room) : name);
    }

    public static String makeTag(String name) {
        return tagFor(name);
    }

    public static String tag(String name) {
        return tagFor(name);
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) Log.d(tag, message);
    }

    public void info(String tag, String message) {
        if (minLevel <= Log.INFO) Log.i(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        if (minLevel <= Log.ERROR) Log.e(tag, message, throwable);
    }
}
