package unnamed;

import music.aoi.shared.api.AppVersionDto;

/**
 * A tagged logger, and the app-wide signals that pushes and intents hand to the running app:
 * whether the app is in the foreground, friend requests and listen invites that came in then, and
 * the update the app should offer (null when none).
 */
public final class AnalyticsLogger {
    /** True while MainActivity is started. */
    public static volatile boolean inForeground;
    /** Arrival time of the last friend request pushed while in the foreground. */
    public static final EventBus2 friendRequests = new EventBus2(null);
    /** The last listen-together invite pushed while in the foreground. */
    public static final EventBus2 listenInvites = new EventBus2(null);
    /** The update to offer; version "_check_api" asks the app to look it up from the backend. */
    public static final EventBus2 updateSignal = new EventBus2(null);
    public static final AnalyticsLogger instance = new AnalyticsLogger("AnalyticsLogger", null);

    public final String tag;
    public final String prefix;

    public AnalyticsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    /** Offers the update: from an intent of MainActivity. */
    public static void startUpdate(String version, String downloadUrl, boolean force) {
        instance.track(new AppVersionDto(version, downloadUrl, force, null, null));
    }

    /** Offers the update: from a push. */
    public static void handleUpdateSignal(String version, String downloadUrl, boolean force) {
        instance.track(new AppVersionDto(version, downloadUrl, force, null, null));
    }

    /** Sets the update to offer; null once it has been dealt with. */
    public final void track(AppVersionDto update) {
        updateSignal.setValue(update);
    }
}
