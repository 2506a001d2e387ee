/*
 * Listen-together event carrying a playback position in milliseconds and whether playback is
 * paused, compared by value on both fields.
 */
package unnamed;

public final class PlaybackTick
extends ListenTogetherEvent {
    public final long positionMs;
    public final boolean paused;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaybackTick)) {
            return false;
        }
        PlaybackTick playbackTick = (PlaybackTick) object;
        if (this.positionMs != playbackTick.positionMs) {
            return false;
        }
        return this.paused == playbackTick.paused;
    }

    /**
     * Matches equals by using both fields: 31 times the position hash, plus the paused hash.
     */
    public final int hashCode() {
        int n = Long.hashCode(this.positionMs);
        return 31 * n + Boolean.hashCode(this.paused);
    }

    /**
     * A tick at 1500 while paused prints Tick(positionMs=1500, paused=true).
     */
    public final String toString() {
        long l = this.positionMs;
        boolean bl = this.paused;
        StringBuilder stringBuilder = new StringBuilder("Tick(positionMs=");
        stringBuilder.append(l);
        stringBuilder.append(", paused=");
        stringBuilder.append(bl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public PlaybackTick(long l, boolean bl) {
        this.positionMs = l;
        this.paused = bl;
    }
}
