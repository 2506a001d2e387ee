// Stands in for media3's MediaItem.ClippingProperties (androidx.media3, not served): the clipping
// its builder holds.
package unnamed;

public final class ClippingProperties {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingProperties(ClippingConfigurationBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
