/*
 * Keeps a bounded in-memory log of info, warning and error lines next to the platform log, and
 * folds back-to-back repeats into one counted entry. The static helpers and the instance methods
 * write to android.util.Log first and then call appendEntry. tapLogcat feeds logcat warnings and
 * errors into appendEntry too, after parseLine has filtered them. appendEntry holds the lock on
 * entries while it changes the deque, publishes it to logFlow and passes the line to sink.
 * formatLogs turns a list of entries, such as one from snapshot, into a plain-text report.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class AppLogger {
    public static final AppLogger instance = new AppLogger();
    public static final AppLogger INSTANCE = instance;
    /**
     * Set once the logcat tap thread has started. It is static, so it outlives the Application
     * instance that started the thread.
     */
    public static volatile boolean logcatTapStarted;
    /**
     * Up to 2000 LogEntry objects, oldest first, guarded by synchronized(entries). The capacity of
     * 2001 leaves room for the one add that happens before the trim back to 2000.
     */
    public static final ArrayDeque entries = new ArrayDeque(2001);
    /**
     * Holds the current list of entries and starts empty. appendEntry replaces it after every
     * change, and entriesFlow refers to the same object.
     */
    public static final EventBus2 logFlow = StateFactory.create(EmptyCollection.INSTANCE);
    public static final EventBus2 entriesFlow = logFlow;
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static final LogSink sink = new LogSink();
    public static volatile boolean enabled;

    public static void appendEntry(LogLevel level, String tag, String message, Throwable throwable) {
        // Cancellations are dropped, whether they come as a throwable or only as message text, so
        // they never reach the deque or the flow.
        if (throwable instanceof CancellationException) return;
        if (StringUtils.contains(message, "CancellationException", false)) return;
        if (StringUtils.contains(message, "coroutine scope left the composition", false)) return;
        if (StringUtils.contains(message, "rememberCoroutineScope left the composition", false)) return;
        long now = System.currentTimeMillis();
        // Mask volatile values so repeated messages share one key and collapse into a counted entry.
        String normalized = StringFormat.replacePattern("host=\\d+ member=\\d+", StringFormat.replacePattern("drift=\\d+ms", StringFormat.replacePattern("\\burl=\\S+", StringFormat.replacePattern("\\buri=\\S+", StringFormat.replacePattern("\\bcacheKey=\\S+", StringFormat.replacePattern("\\bstreamId=\\S+", StringFormat.replacePattern("track=queue_\\d+", StringFormat.replacePattern("\\bkey=\\S+", StringFormat.replacePattern("https?://[^\\s]+", StringFormat.replacePattern("stall#\\d+", StringFormat.replacePattern("bufferedPct=-?\\d+", StringFormat.replacePattern("buffered=\\d+ms", StringFormat.replacePattern("pos=\\d+ms", StringFormat.replacePattern("attempt=\\d+/\\d+", message, "attempt=?/?"), "pos=?ms"), "buffered=?ms"), "bufferedPct=?"), "stall#?"), "<url>"), "key=?"), "track=queue_?"), "streamId=?"), "cacheKey=?"), "uri=?"), "url=?"), "drift=?ms"), "host=? member=?");
        String key = tag + ":" + level + ":" + normalized;
        synchronized (entries) {
            ArrayDeque arrayDeque = entries;
            LogEntry lastEntry = null;
            // entries is a plain ArrayDeque, which is not a List, so the iterator branch is the
            // one that runs. It walks the whole deque to reach the newest entry.
            if (arrayDeque instanceof List) {
                List l = (List) arrayDeque;
                if (!l.isEmpty()) {
                    lastEntry = (LogEntry) l.get(l.size() - 1);
                }
            } else {
                Iterator iter = arrayDeque.iterator();
                if (iter.hasNext()) {
                    lastEntry = (LogEntry) iter.next();
                    while (iter.hasNext()) {
                        lastEntry = (LogEntry) iter.next();
                    }
                }
            }
            LogEntry last = lastEntry;
            // Both merge branches do the same thing, so any entry whose key matches and has no
            // throwable is folded into the newest one. For example, three identical warnings in a
            // row leave one entry with count 3. A different line in between starts a new entry.
            if (last != null && !(last.count > 1) && last.key().equals(key) && throwable == null) {
                entries.removeLast();
                entries.addLast(LogEntry.withCount(last, last.count + 1, now));
            } else if (last != null && last.count > 1 && last.key().equals(key) && throwable == null) {
                entries.removeLast();
                entries.addLast(LogEntry.withCount(last, last.count + 1, now));
            } else {
                // An entry with a throwable never merges, so each one keeps its own stack trace.
                // The trace passes through StringUtils.truncate with a limit of 8000.
                String st = (throwable == null) ? null : StringUtils.truncate(8000, Log.getStackTraceString(throwable));
                LogEntry entry = new LogEntry(now, level, tag, message, st, 1, now);
                entries.addLast(entry);
                // Evicts the oldest entries so that at most 2000 remain.
                while (entries.size() > 2000) {
                    entries.removeFirst();
                }
            }

            // The list is published while the lock is still held, so observers see updates in the
            // order they were appended. The sink receives the original message, not the masked
            // one.
            logFlow.updateState(null, CollectionUtils.toList(entries));
            sink.append(tag + ":" + message);
        }
    }

    public static void logErrorMessage(String tag, String message) {
        instance.logError(tag, message, null);
    }

    public static void warnMessage(String tag, String message) {
        instance.logWarning(tag, message, null);
    }

    /**
     * A fixed message comes back for an empty list. Otherwise the header spans from the first
     * entry's timestamp to the last entry's lastTime, and each entry follows on its own line.
     */
    public static String formatLogs(String title, List entries) {
        if (entries.isEmpty()) {
            return "Логи пусты — ошибок и предупреждений не было.";
        }
        Date dateFirst = new Date(((LogEntry) CollectionUtils.first(entries)).timestamp);
        String timeStart = timeFormat.format(dateFirst);
        Date dateLast = new Date(((LogEntry) CollectionUtils.last(entries)).lastTime);
        String timeEnd = timeFormat.format(dateLast);
        StringBuilder sb = new StringBuilder(entries.size() * 220);
        sb.append("Aoi Music — логи (" + title + ")");
        sb.append('\n');
        sb.append("Диапазон: " + timeStart + " … " + timeEnd);
        sb.append("\n---\n");
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            LogEntry entry = (LogEntry) it.next();
            String ts = timeFormat.format(new Date(entry.timestamp));
            String letter;
            // This relies on LogLevel's declaration order: ordinals 0, 1 and 2 map to I, W and E.
            // Any other ordinal calls CoroutineErrors.unreachable and returns null.
            switch (entry.level.ordinal()) {
                case 0 -> letter = "I";
                case 1 -> letter = "W";
                case 2 -> letter = "E";
                default -> {
                    CoroutineErrors.unreachable();
                    return null;
                }
            }
            // Counted entries show their time range. "12:00:01–12:00:05 ×3" means three merged
            // lines, and the range collapses to "12:00:01 ×3" when both ends format to the same
            // second.
            if (entry.count > 1) {
                String tlast = timeFormat.format(new Date(entry.lastTime));
                ts = ObjectUtils.equal(ts, tlast) ? ts + " ×" + entry.count : ts + "–" + tlast + " ×" + entry.count;
            }
            String line = DiagFormatter.join(new StringBuilder().append(ts).append(" ").append(letter).append("/").append(entry.tag), ": ", entry.message);
            // The stack trace follows its entry on the next line, but only when it is not blank.
            if (entry.stackTrace != null && !StringUtils.isBlank(entry.stackTrace))
                line = HashUtils.concat(line, "\n", entry.stackTrace);
            sb.append(line);
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Parses lines written with logcat's tag format, such as "W/MyTag: playback failed", into
     * ParsedLine(WARN, "MyTag", "playback failed"). It returns null for anything it cannot parse
     * or that is on the noise lists.
     */
    public static ParsedLine parseLine(String line) {
        // The shortest line worth parsing is a level letter, a slash, a tag character and a colon.
        if (line.length() < 4) return null;
        char prio = line.charAt(0);
        LogLevel lvl;
        lvl = switch (prio) {
            case 'E' -> LogLevel.ERROR;
            case 'W' -> LogLevel.WARN;
            default -> null;
        };
        // Only E and W lines pass, so info, debug and verbose output from logcat is ignored.
        if (lvl == null) return null;
        int slash = StringUtils.indexOf(line, '/', 0, 6);
        int colon = StringUtils.indexOf(line, ':', slash + 1, 4);
        if (slash < 0 || colon < 0) return null;
        String tag = StringUtils.trim(line.substring(slash + 1, colon)).toString();
        String msg = StringUtils.trim(line.substring(colon + 1)).toString();
        if (tag.length() == 0 || msg.length() == 0) return null;
        // These tags and message fragments are frequent system or runtime chatter. They are
        // dropped so they do not crowd the in-app log.
        if (StringsUtils.startsWith(tag, "chatty", false)) return null;
        if (StringsUtils.startsWith(tag, "Choreographer", false)) return null;
        if (tag.equals("AoiPlayer") && StringsUtils.startsWith(msg, "playback_retry", false)) return null;
        if (tag.equals("ashmem")) return null;
        if (tag.equals("ion")) return null;
        if (tag.equals("HWUI")) return null;
        if (tag.equals("AudioEffect")) return null;
        if (tag.equals("Visualizer-JAVA")) return null;
        if (StringsUtils.startsWith(tag, "visualizers", false)) return null;
        if (tag.equals("DisplayEventDispatcher")) return null;
        if (tag.equals("AidlConversionCppNdk")) return null;
        if (tag.equals("SpeakerLayoutUtil")) return null;
        if (tag.equals("AudioCapabilities")) return null;
        if (tag.equals("VideoCapabilities")) return null;
        // Codec tags are kept only when the message mentions a dead thread.
        if (!StringUtils.contains(msg, "dead thread", false) &&
                (tag.equals("MediaCodec") || tag.equals("Codec2Client") || tag.equals("CCodec")))
            return null;
        if (tag.equals("AudioTrack")) return null;
        if (tag.equals("LoudnessCodecController")) return null;
        if (tag.equals("JobInfo")) return null;
        if (tag.equals("AString")) return null;
        if (StringUtils.contains(msg, "No package ID", false)) return null;
        if (StringUtils.contains(msg, "Pinning is deprecated", false)) return null;
        if (StringUtils.contains(msg, "userfaultfd", false)) return null;
        if (StringUtils.contains(msg, "jdwp", false)) return null;
        if (StringUtils.contains(msg, "Not starting debugger", false)) return null;
        if (StringUtils.contains(msg, "CancellationException", false)) return null;
        if (StringUtils.contains(msg, "coroutine scope left the composition", false)) return null;
        if (StringUtils.contains(msg, "rememberCoroutineScope left the composition", false)) return null;
        if (StringUtils.contains(msg, "Missing inline cache", false)) return null;
        if (StringUtils.contains(msg, "Failed to query component interface", false)) return null;
        return new ParsedLine(lvl, tag, msg);
    }

    /**
     * Locks the instance first, and then appendEntry locks entries. tapLogcat calls appendEntry
     * directly, so it takes only the entries lock.
     */
    public final synchronized void logError(String tag, String message, Throwable throwable) {
        if (throwable instanceof CancellationException) return;
        Log.e(tag, message, throwable);
        appendEntry(LogLevel.ERROR, tag, message, throwable);
    }

    public final synchronized void logInfo(String tag, String message) {
        Log.i(tag, message);
        appendEntry(LogLevel.INFO, tag, message, null);
    }

    /**
     * Returns CollectionUtils.toList of the deque, taken under the instance lock, for use with
     * formatLogs.
     */
    public final synchronized List<LogEntry> snapshot() {
        return CollectionUtils.toList(entries);
    }

    public final synchronized void logWarning(String tag, String message, Throwable throwable) {
        if (throwable instanceof CancellationException) return;
        Log.w(tag, message, throwable);
        appendEntry(LogLevel.WARN, tag, message, throwable);
    }

    public static void info(String tag, String message) {
        instance.logInfo(tag, message);
    }

    public static void i(String tag, String message) {
        instance.logInfo(tag, message);
    }

    public static void warn(String tag, String message) {
        instance.logWarning(tag, message, null);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        instance.logWarning(tag, message, throwable);
    }

    public final void logWarn(String tag, String message) {
        logWarning(tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        instance.logError(tag, message, throwable);
    }

    /**
     * Debug lines go to the platform log only; the in-app log keeps info, warnings and errors.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Reads this process's warnings and errors from logcat for as long as logcat runs, and adds
     * each line that parseLine accepts to the in-app log.
     */
    public static void tapLogcat(int pid) {
        try {
            // The arguments restrict logcat to the given process and to warning priority and
            // above. stderr is merged into the read stream, and readLine blocks this thread until
            // logcat exits.
            Process process = new ProcessBuilder("logcat", "-v", "tag", "--pid=" + pid, "*:W").redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    ParsedLine parsed = parseLine(line);
                    if (parsed != null) {
                        appendEntry(parsed.level, parsed.tag, parsed.message, null);
                    }
                }
            } finally {
                // Stops logcat even when reading ends because of an exception.
                process.destroy();
            }
        } catch (Throwable ignored) {
            // Without logcat the in-app log keeps only what the app logs itself.
        }
    }
}
