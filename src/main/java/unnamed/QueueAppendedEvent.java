package unnamed;

import java.util.List;

import music.aoi.shared.api.ListenTogetherTrackRefDto;

/** Tracks appended to the session's queue, and the queue's new total size. */
public final class QueueAppendedEvent extends ListenTogetherEvent {
    public final List<ListenTogetherTrackRefDto> tracks;
    public final int total;

    public QueueAppendedEvent(List<ListenTogetherTrackRefDto> tracks, int total) {
        this.tracks = tracks;
        this.total = total;
    }
}
