/*
 * Static entry point that sends lyric notices into a shared channel. It drops a notice whose
 * trimmed message is empty, whose key is in resolvedKeys, or that repeats the last notice sent.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LyricsNotice {
    public static final ErrorReporter2 noticeChannel = ChannelFactory.create(0, 4, null, 5);
    public static final JobBoundFlow noticeScope = new JobBoundFlow(noticeChannel, null);
    public static final AtomicReference lastNotice = new AtomicReference(null);
    public static final ConcurrentHashMap.KeySetView resolvedKeys = ConcurrentHashMap.newKeySet();

    public static void postNotice(String str, String str2) {
        str.getClass();
        str2.getClass();
        String obj = StringUtils.trim(str2).toString();
        if (obj.length() == 0) {
            AppLogger.instance.logInfo("LyricsNotice", "notice_skip key=" + str + " reason=empty_message");
            return;
        }
        if (resolvedKeys.contains(str)) {
            AppLogger.instance.logInfo("LyricsNotice", "notice_skip key=" + str + " reason=already_resolved");
            return;
        }
        String join = HashUtils.join(str, "|", obj);
        // getAndSet stores the new pair even when it matches, so only back-to-back repeats are
        // dropped. Sending (a, x) then (a, x) drops the second, but (a, x), (a, y), (a, x) sends
        // all three.
        if (Objects2.equal(lastNotice.getAndSet(join), join)) {
            AppLogger.instance.logInfo("LyricsNotice", "notice_skip key=" + str + " reason=dedup_last");
            return;
        }
        AppLogger.instance.logInfo("LyricsNotice", "notice_sent key=".concat(str));
        noticeChannel.report(obj);
    }
}
