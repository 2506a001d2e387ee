/*
 * Immutable event carrying a track id, three long time values and a resume flag, with equals,
 * hashCode and toString over all five fields.
 */
package unnamed;

public final class PlaybackStartEvent extends ListenTogetherEvent {
    public final String trackId;
    public final long scheduledAtMs;
    public final long positionMs;
    public final long serverNowMs;
    public final boolean resume;

    public PlaybackStartEvent(String str, long j, long j2, long j3, boolean z) {
        // trackId must be non-null, because equals and hashCode call methods on it and would throw
        // NullPointerException.
        this.trackId = str;
        this.scheduledAtMs = j;
        this.positionMs = j2;
        this.serverNowMs = j3;
        this.resume = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackStartEvent) {
                PlaybackStartEvent playbackStartEvent = (PlaybackStartEvent) obj;
                // Two events are equal only when the ids match by String.equals and every long
                // value and the flag match exactly.
                if (this.trackId.equals(playbackStartEvent.trackId) && this.scheduledAtMs == playbackStartEvent.scheduledAtMs && this.positionMs == playbackStartEvent.positionMs && this.serverNowMs == playbackStartEvent.serverNowMs && this.resume == playbackStartEvent.resume) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, folds in scheduledAtMs, positionMs and serverNowMs in
        // that order, and adds the resume hash last. Reordering the folds changes every hash but
        // keeps it consistent with equals.
        return Boolean.hashCode(this.resume) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(this.trackId.hashCode() * 31, 31, this.scheduledAtMs), 31, this.positionMs), 31, this.serverNowMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringFormat.builderFor(this.scheduledAtMs, "PlaybackStart(trackId=", this.trackId, ", scheduledAtMs=");
        StringFormat.appendLong(sb, ", positionMs=", this.positionMs, ", serverNowMs=");
        sb.append(this.serverNowMs);
        sb.append(", resume=");
        sb.append(this.resume);
        sb.append(")");
        return sb.toString();
    }
}
