// Stands in for media3's MediaItem.ClippingConfiguration.Builder (androidx.media3, not served):
// the clipping of an item, from its start to its end (the default: the whole item).
package unnamed;

public final class ClippingConfigurationBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
