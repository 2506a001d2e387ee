/*
 * Event carrying a track id, which may be null, and a position in milliseconds. Equality needs the
 * same id and the same position. The hash is the id's hash times 31 plus Long.hashCode of the
 * position, with a null id counting as 0, so a null id at 5 ms hashes to 5. toString lists both
 * fields.
 */
package unnamed;

public final class TrackChange extends ListenTogetherEvent {
    public final String trackId;
    public final long positionMs;

    public TrackChange(String id, long position) {
        this.trackId = id;
        this.positionMs = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackChange)) {
            return false;
        }
        TrackChange trackChange = (TrackChange) obj;
        if (!EqualityUtils.areEqual(this.trackId, trackChange.trackId)) {
            return false;
        }
        return this.positionMs == trackChange.positionMs;
    }

    @Override
    public final int hashCode() {
        int hash;
        String str = this.trackId;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        return (Long.hashCode(this.positionMs) + hash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackChange(trackId=");
        sb.append(trackId);
        sb.append(", positionMs=");
        sb.append(positionMs);
        sb.append(")");
        return sb.toString();
    }
}
