// Stands in for media3's Player.PositionInfo (androidx.media3, not served): where playback was.
package unnamed;

public class PositionState {
    public final int mediaItemIndex;
    public final long positionMs;

    public PositionState(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
