package unnamed

/** A lyrics lookup that failed without a message of its own (the notice says loading failed). */
object LyricsErrorState : LyricsState

/** Lyrics loaded for a track: what OfflineLyricsStore keeps of them (text, lines, instrumental). */
class LyricsLoadedState(@JvmField val lyrics: ApiResult) : LyricsState

/** Loaded lyrics that have text or lines need no notice; only empty ones do. */
fun shouldSkipLyricsNotice(state: LyricsLoadedState): Boolean =
    !state.lyrics.plainLyrics.isNullOrBlank() || state.lyrics.lines.isNotEmpty()

/** The key a track's lyrics notice is posted under: its id, none for a blank id. */
fun lyricsNoticeKey(track: TrackInfo): String? = track.id.trim().takeIf { it.isNotEmpty() }
