// Stands in for media3's Player.PositionInfo after a discontinuity (androidx.media3, not served).
package unnamed;

public final class PositionChange extends PositionState {
    public PositionChange(int mediaItemIndex, long positionMs) {
        super(mediaItemIndex, positionMs);
    }
}
