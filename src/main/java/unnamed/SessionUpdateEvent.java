package unnamed;

import java.util.List;

/** Which members are ready, and which are not, to play trackId. */
public final class SessionUpdateEvent extends ListenTogetherEvent {
    public final String trackId;
    public final List<String> readyUserIds;
    public final List<String> notReadyUserIds;

    public SessionUpdateEvent(String trackId, List<String> readyUserIds, List<String> notReadyUserIds) {
        this.trackId = trackId;
        this.readyUserIds = readyUserIds;
        this.notReadyUserIds = notReadyUserIds;
    }
}
