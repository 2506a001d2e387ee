package unnamed

/**
 * The playback settings as the screens collect them (SettingsFlow's kind 8 emits one; the screens
 * start from the defaults, `new ClientConfig()`, until the flow emits): the platform whose version
 * of a track is played and searched first (PreferenceKeys.audioTidalPlaybackPlatform).
 */
data class ClientConfig(@JvmField val streamCachePolicy: CacheMode = CacheMode.Tidal) {
    /** The platform under the names the album, artist and search code read it by. */
    val cacheMode: CacheMode get() = streamCachePolicy
    val searchProvider: CacheMode get() = streamCachePolicy
}
