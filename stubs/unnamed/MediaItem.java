// Stands in for media3's MediaItem (androidx.media3, not served) in its full constructor form; a
// view of PlayerMediaItem (the player's item), playing from the local configuration's uri.
package unnamed;

public final class MediaItem extends PlayerMediaItem {
    public static final MediaItem EMPTY = new MediaItem("", new ClippingProperties(new ClippingConfigurationBuilder()), null, new LiveConfiguration(new LiveConfigurationBuilder()), MediaMetadata.EMPTY, RequestMetadata.EMPTY);

    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        super(mediaId, localConfiguration != null ? localConfiguration.uri : null, mediaMetadata);
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.requestMetadata = requestMetadata;
    }
}
