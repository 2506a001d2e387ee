package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi

/**
 * The steps LyricsResolveCoroutine takes (worked out from its calls and LyricsResolver.resolveFlow,
 * whose key and label it takes over).
 */
internal object LyricsResolveSteps {
    /** Tracks with provider info are labelled "provider:id"; all others fall back to the display title. */
    fun trackLabel(track: TrackInfo2): String =
        track.parseTrackIdentifier()?.let { "${it.first}:${it.second}" } ?: track.resolveTitle()

    /**
     * Duration is part of the key, so the same track reported with a different length is resolved
     * and cached separately; so is the preferred source.
     */
    fun buildCacheKey(track: TrackInfo2, durationMs: Long, source: LoadOptions): String =
        "${trackLabel(track)}|$durationMs|${source.label}"

    /** Lyrics whose last timed line comes after the track's end belong to a longer version (the track is sped up). */
    fun isStale(lyrics: ApiResult, durationMs: Long): Boolean =
        durationMs > 0L && (lyrics.lines.lastOrNull()?.time ?: 0L) > durationMs

    /** Stored lyrics serve the source asked for when they came from it. */
    fun sourceMatches(source: String?, preferred: LoadOptions): Boolean = source.equals(preferred.label, ignoreCase = true)

    fun hasLyrics(lyrics: ApiResult): Boolean = !lyrics.plainLyrics.isNullOrBlank() || lyrics.lines.isNotEmpty()

    fun describeState(state: LyricsState): String = unnamed.describeState(state)

    fun log(message: String) = logDebug(message)

    /** Waits up to timeoutMs for another call's resolve (a Deferred of ResolvedLyrics). */
    suspend fun awaitWithTimeout(owner: Job, timeoutMs: Long): JoinResult = try {
        withTimeoutOrNull(timeoutMs) { JoinCompleted((owner as Deferred<*>).await()) } ?: JoinTimedOut
    } catch (e: CancellationException) {
        if (!owner.isCancelled) throw e
        JoinOwnerCancelled
    }
}

/** What the resolve coroutine does with a cached state: serve it, look again, or load. */
internal enum class CacheLookupState { UseCached, Recheck, Load }

/** The state a resolve ended with, as its joiners receive it. */
internal class ResolvedLyrics(@JvmField val state: LyricsState)

/** How waiting on another call's resolve ended. */
internal sealed interface JoinResult

internal class JoinCompleted(@JvmField val value: Any?) : JoinResult

internal object JoinTimedOut : JoinResult

internal object JoinOwnerCancelled : JoinResult

/**
 * The resolve LyricsResolveCoroutine runs on the IO dispatcher: LyricsResolver.resolveTrack, which
 * caches the state it finds under cacheKey; the coroutine then sends the cached state on scope.
 */
internal class LyricsFetchBlock(
    private val resolver: LyricsResolver,
    private val request: TrackInfo2,
    private val durationMs: Long,
    private val backendApi: BackendApi,
    private val track: String,
    private val cacheKey: String,
    private val startTime: Long,
    private val preferredSource: LoadOptions,
    @Suppress("UNUSED_PARAMETER") scope: ProducerScope<LyricsState>,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") context: CoroutineScope) {
        resolver.resolveTrack(request, durationMs, backendApi, track, cacheKey, startTime, preferredSource) {}
    }
}
