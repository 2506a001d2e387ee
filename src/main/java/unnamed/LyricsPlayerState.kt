package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/** The lyrics source under the name part of the code gives it; w is its label. */
typealias sy3 = LoadOptions

val LoadOptions.w: String get() = label

/** The player screen's lyrics of the shown track: what LyricsResolver last gave for it (null while none). */
class o14(@JvmField val state: State<LyricsState?>) {
    val value: LyricsState? get() = state.value
    /** What the lookup had given when this holder was made: a new result makes a new holder, as effects keyed on it expect. */
    @JvmField val given: LyricsState? = state.value
}

/** The player screen's lyrics: the provider order, and the lyrics of the shown track and what they hold. */
object t04 {
    /**
     * A merged text style step SessionScreenContent's dark texts take their theme style through;
     * no line tells what it changes, and the stand-in text keeps only size and weight: the style as given.
     */
    @JvmStatic
    fun w(style: se7): se7 = style

    /** The sources to ask, the preferred one first and then the others in their order. */
    @JvmStatic
    fun D(preferred: LoadOptions): List<LoadOptions> = listOf(preferred) + LoadOptions.entries.filter { it != preferred }

    /**
     * The lyrics of track from LyricsResolver, resolved again whenever the track, its duration,
     * the source or reloadKey changes; null while there is no track or its lookup runs (not the last track's lyrics).
     */
    @JvmStatic
    fun M(
        track: TrackInfo?, durationMs: Long, api: music.aoi.shared.api.BackendApi, library: LibraryStore, source: LoadOptions,
        reloadKey: Int, composer: Composer, changed: Int, defaults: Int,
    ): o14 {
        val key = listOf(track?.id, track?.streamId, durationMs, source, reloadKey)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty || (remembered as Pair<*, *>).first != key) {
            val flow: Flow<LyricsState?> = if (track == null) flowOf(null) else LyricsResolver.resolveFlow(track, durationMs, api, library, source).onStart { emit(null) }
            remembered = Pair(key, flow)
            composer.updateRememberedValue(remembered)
        }
        val state = FlowCollect.collectAsState((remembered as Pair<*, *>).second, null as LyricsState?, composer, 0, 0)
        var holder = composer.rememberedValue()
        if (holder === Composer.Empty || (holder as o14).state !== state || holder.given !== state.value) {
            holder = o14(state)
            composer.updateRememberedValue(holder)
        }
        return holder as o14
    }

    /** The lyrics found: a lookup's result, or those kept with a download (LyricsLoadedState) read as one. */
    @JvmStatic fun found(lyrics: o14): LyricsResult? = when (val value = lyrics.value) {
        is LyricsResult -> value
        is LyricsLoadedState -> LyricsResult(value.lyrics.lines, value.lyrics.plainLyrics, value.lyrics.source)
        else -> null
    }

    /** Whether there are lyrics to show. */
    @JvmStatic fun q(lyrics: o14): Boolean = found(lyrics)?.hasAnyLyrics() == true

    /** Why there are none: the lookup's error message, or null. */
    @JvmStatic fun I(lyrics: o14): String? = (lyrics.value as? LyricsState.ErrorResult)?.message

    /** The synced lyrics as LRC text ("[mm:ss.xx]line" a line), or null without timed lines. */
    @JvmStatic fun P(lyrics: o14): String? {
        val lines = found(lyrics)?.synced ?: return null
        if (lines.isEmpty()) return null
        return lines.joinToString("\n") { line ->
            "[%02d:%02d.%02d]%s".format(line.time / 60_000L, line.time / 1000L % 60L, line.time % 1000L / 10L, line.text)
        }
    }

    @JvmStatic fun J(lyrics: o14): String? = found(lyrics)?.plain

    /** The timed lines of the lyrics (empty without any). */
    @JvmStatic fun s(lyrics: o14): List<LyricLine> = found(lyrics)?.synced.orEmpty()
}
