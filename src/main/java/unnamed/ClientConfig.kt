package unnamed

/**
 * The playback settings as the screens collect them (SettingsFlow's kind 8 emits one; the screens
 * start from the defaults, `new ClientConfig()`, until the flow emits): gapless playback (never
 * together with crossfade), crossfade and its length, the platform whose version of a track is
 * played and searched first (PreferenceKeys.audioTidalPlaybackPlatform), volume normalisation,
 * surround, the connection prewarm (playbackNetworkOptV1, on unless turned off), the stream
 * quality on Wi-Fi and on mobile data, and the equalizer preset with its bands.
 */
data class ClientConfig(
    @JvmField val gaplessPlayback: Boolean = false,
    @JvmField val crossfadeEnabled: Boolean = false,
    @JvmField val crossfadeDurationMs: Int = 4_000,
    @JvmField val streamCachePolicy: CacheMode = CacheMode.Tidal,
    @JvmField val normalizeVolume: Boolean = false,
    @JvmField val surroundEnabled: Boolean = false,
    @JvmField val playbackNetworkOptV1: Boolean = true,
    @JvmField val preferredWifi: AudioQuality = AudioQuality.High,
    @JvmField val preferredCellular: AudioQuality = AudioQuality.High,
    @JvmField val equalizerPreset: ProtocolType = ProtocolType.Flat,
    @JvmField val equalizerBands: List<Int> = emptyList(),
) {
    /** The settings screen's names for gapless playback and the connection prewarm. */
    @JvmField val gaplessEnabled: Boolean = gaplessPlayback
    @JvmField val prewarmEnabled: Boolean = playbackNetworkOptV1

    /** The Wi-Fi quality under the name the playback controller's sync reads it by. */
    @JvmField val wifiQuality: AudioQuality = preferredWifi

    /** The mobile data quality under the name the storage settings' quality badges read it by. */
    @JvmField val mobileQuality: AudioQuality = preferredCellular

    /** The platform under the names the album, artist and search code read it by. */
    val cacheMode: CacheMode get() = streamCachePolicy
    val searchProvider: CacheMode get() = streamCachePolicy
    val resultFilter: CacheMode get() = streamCachePolicy
    val fallbackOnlyPlatforms: CacheMode get() = streamCachePolicy
    val searchSettings: CacheMode get() = streamCachePolicy
}
