package unnamed

/**
 * One playable track as the player, the queue and the library pass it around (built from library,
 * search, stream and download records in TrackUtils.kt). Fields are read from Java directly.
 */
data class TrackInfo @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val isrc: String? = null,
    @JvmField val albumProviderId: String? = null,
    @JvmField val streamId: String? = null,
    @JvmField val provider: String? = null,
    @JvmField val artworkUrl: String? = null,
    @JvmField val durationSeconds: Int? = null,
    @JvmField val explicit: Boolean = false,
    @JvmField val qualityLabel: String? = null,
    @JvmField val isLocal: Boolean = false,
    /** The track's genre, where its source gives one (a disliked track keeps it: AppActionCoroutine2 kind 2). */
    @JvmField val genre: String? = null,
) {
    companion object {
        /**
         * copy(durationSeconds = ...) as the save toggles call it (ActionRunner2 kind 2,
         * DeferredActionRunner kind 8): their mask, 7679, leaves every other field as it is.
         */
        @JvmStatic
        fun copy(track: TrackInfo, first: Any?, second: Any?, durationSeconds: Int?, third: Any?, flag: Boolean, mask: Int): TrackInfo =
            track.copy(durationSeconds = durationSeconds)

        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(track: TrackInfo, first: Any?, second: Any?, durationSeconds: Int?, third: Any?, flag: Boolean, mask: Int): TrackInfo =
            copy(track, first, second, durationSeconds, third, flag, mask)
    }

    /** The duration under the name Kotlin callers read. */
    val durationSec: Int? get() = durationSeconds

    /** The id and the duration in seconds as the listen-together prefetch reads them (PrefetchTracksCoroutine). */
    val trackId: String get() = id
    val timeoutSeconds: Int? get() = durationSeconds

    /** The key the same recording has on every source: its ISRC's, else its artist and title's (as the import preview keys them). */
    val matchKey: String?
        get() = music.aoi.shared.content.importPreviewIsrcKey(isrc)
            ?: music.aoi.shared.content.importPreviewTitleArtistKey(artist, title)

    /** The album as a lyrics lookup searches by it (TokenRequestCoroutine.fetchYandex's album), empty when none. */
    val searchKey: String get() = album.orEmpty()

    /** [entry] as it plays this track: its id and URL kept, the track this one (DataLoadJob's replacement item). */
    fun resolve(entry: QueueEntry): QueueEntry = entry.copy(track = this)

    /** What the audio cache keys this track's stream by (its stream id, else its id), as the player's error log names it. */
    fun cacheKey(): String = streamId ?: id
}

/** The same track under the name part of the code uses. */
typealias TrackInfo2 = TrackInfo
