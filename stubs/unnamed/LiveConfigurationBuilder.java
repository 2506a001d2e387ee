// Stands in for media3's MediaItem.LiveConfiguration.Builder (androidx.media3, not served): live
// playback targets, unset (C.TIME_UNSET / C.RATE_UNSET) when fresh.
package unnamed;

public final class LiveConfigurationBuilder {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38f;
    public float maxPlaybackSpeed = -3.4028235E38f;
}
