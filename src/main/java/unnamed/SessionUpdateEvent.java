package unnamed;

import java.util.List;

/** Which members are ready, and which are not, to play trackId. */
public final class SessionUpdateEvent extends ListenTogetherEvent {
    public final String trackId;
    public final List<String> readyUserIds;
    public final List<String> notReadyUserIds;
    /** The members still loading trackId, as the session screen's collector shows them (ListenTogetherCollector). */
    public final List<String> value;

    public SessionUpdateEvent(String trackId, List<String> readyUserIds, List<String> notReadyUserIds) {
        this.trackId = trackId;
        this.readyUserIds = readyUserIds;
        this.notReadyUserIds = notReadyUserIds;
        this.value = notReadyUserIds;
    }
}
