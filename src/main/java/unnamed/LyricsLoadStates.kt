package unnamed

/**
 * The lyrics load states the lyrics panel's load (TrackTextLoadLambda) sets besides an error:
 * IdleState while the lyrics load, LoadedState once found, holding what was found.
 */
object IdleState : LyricsState

class LoadedState(@JvmField val value: LyricsResult) : LyricsState

/** A lookup's result as TrackTextLoader reads it: loaded with timed lines (items), its text the plain lyrics. */
val LyricsResult.isLoaded: Boolean get() = synced.isNotEmpty()

val LyricsResult.items: List<LyricLine> get() = synced

val LyricsResult.text: String? get() = plain
