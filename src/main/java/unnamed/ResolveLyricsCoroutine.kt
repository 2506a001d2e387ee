/*
 * Resolves lyrics for one track by querying six sources at once and reporting through a callback
 * as results arrive. The coroutine launches one job per source, then starts one forwarding task
 * per job. Each forwarding task is given the shared channel, and the loop reads one pair of
 * optional lyrics and source label per step. Each accepted result is written to
 * LyricsResolver.cache under the track key before onResult is invoked. Later results can replace
 * the first one when their timing fits or their source is preferred, and a preferred, well-timed
 * synced result cancels the rest. Across suspensions, the loop's locals are kept in fields and
 * read back on resume.
 */
package unnamed
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.SuspendLambda
import kotlin.jvm.functions.Function2
import music.aoi.shared.api.BackendApi
import kotlinx.coroutines.Deferred

class ResolveLyricsCoroutine(
    val lyricsRequest: TrackInfo2,
    val upgradeWindowMs: Long,
    val trackKey: String,
    val trackName: String,
    val startTimeMs: Long,
    val onResult: ResultCallback7,
    val preferredSources: Set<String>,
    val lyricsCache: LyricsResolver,
    val artistName: String,
    val albumName: String,
    val durationSec: Int?,
    val backendApi: BackendApi,
    val localStore: LocalLyricsStore,
    val resultRanker: ShuffleSetting,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // State kept across suspension while the source results are collected.
    var scope: Any? = null
    var sourceName: String? = null
    var resultsByKey: LinkedHashMap<Deferred<Any?>, String>? = null
    var bestPair: Pair<LyricsResult, String>? = null
    var resultMap: MutableMap<String, LyricsResult?>? = null
    var resultChannel: ResultChannel? = null
    var pendingJobs: ArrayList<Job>? = null
    /**
     * Set when the request's source is "tidal", ignoring case; the tidal search job is then
     * swapped for a different launched coroutine. sentDeezerFirst works the same way for "deezer".
     */
    var sentTidalFirst = false
    var sentDeezerFirst = false
    var firstResultSent = false
    var sourceIndex = 0
    /**
     * Selects the restore branch in invokeSuspend; it is set just before the first suspension, so
     * a fresh call never reads the saved fields.
     */
    var resumedOnce = false

    /**
     * Copies every constructor value into a new instance and stores the scope argument, so each
     * launch gets its own loop state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResolveLyricsCoroutine(lyricsRequest, upgradeWindowMs, trackKey, trackName, startTimeMs,
            onResult, preferredSources, lyricsCache, artistName, albumName, durationSec,
            backendApi, localStore, resultRanker, completion as Continuation<Any?>).also {
            it.scope = value
        }

    /**
     * Builds a fresh instance and runs it at once with a successful Unit resume value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ResolveLyricsCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // A failed resume value is wrapped in FailureResult and passed to
        // ResultChecks.throwIfFailed before any work happens on either path.
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val si = scope as CoroutineScope
        val isResumed = resumedOnce
        val callback = onResult
        val startMs = startTimeMs
        val key = trackKey
        val label = trackName
        val sourceMap: LinkedHashMap<Deferred<Any?>, String>
        val resultsMap: MutableMap<String, LyricsResult?>
        val channel: ResultChannel
        val jobs: ArrayList<Job>
        var firstSent: Boolean
        var best: Pair<LyricsResult, String>?
        var idx: Int
        // On resume, the map, channel, jobs, best pair and counter come back from the fields saved
        // just before suspending.
        if (isResumed) {
            sourceMap = resultsByKey!!
            resultsMap = resultMap!!
            channel = resultChannel!!
            jobs = pendingJobs!!
            firstSent = firstResultSent
            best = bestPair
            idx = sourceIndex
            ResultChecks.throwIfFailed(result)
        } else {
            ResultChecks.throwIfFailed(result)
            // sourceOf yields a pair whose first element names the request's source; a null pair
            // makes both flags false.
            sentTidalFirst = TextNormalizerKt.sourceOf(lyricsRequest)?.first?.equals("tidal", ignoreCase = true) == true
            sourceName = TextNormalizerKt.sourceOf(lyricsRequest)?.first
            sentDeezerFirst = TextNormalizerKt.sourceOf(lyricsRequest)?.first?.equals("deezer", ignoreCase = true) == true

            val bt  = CoroutineLauncher.launch(si, null, TokenRequestCoroutine(lyricsCache, lyricsRequest, artistName, albumName, durationSec, backendApi, null), 3)
            val bt2 = CoroutineLauncher.launch(si, null, TokenRequestCoroutine(lyricsCache, artistName, albumName, lyricsRequest, durationSec, backendApi, null), 3)
            val bt3 = CoroutineLauncher.launch(si, null, BackgroundTaskCoroutine(lyricsCache, artistName, albumName, localStore, durationSec, backendApi, 8.toByte()), 3)

            val bt4: Job = if (sentTidalFirst) CoroutineLauncher.launch(si, null, ChoreographerSuspendLambda(2, null, 4.toByte()), 3)
                                   else CoroutineLauncher.launch(si, null, ProviderLinkRunner(lyricsCache, backendApi, artistName, albumName, null, 1.toByte()), 3)
            val bt5: Job = if (sentDeezerFirst) CoroutineLauncher.launch(si, null, ChoreographerSuspendLambda(2, null, 3.toByte()), 3)
                                   else CoroutineLauncher.launch(si, null, ProviderLinkRunner(lyricsCache, backendApi, artistName, albumName, null, 0.toByte()), 3)
            val bt6 = CoroutineLauncher.launch(si, null, ServiceRequestJob(lyricsCache, artistName, albumName, durationSec, backendApi, null, 2.toByte()), 3)
            // The insertion order here (backend, tidal_search, yandex, lrclib_current,
            // deezer_search, netease) is the order in which the forwarding tasks are started.
            sourceMap = linkedMapOf(
                Pair(bt, "backend"), Pair(bt4, "tidal_search"), Pair(bt2, "yandex"),
                Pair(bt3, "lrclib_current"), Pair(bt5, "deezer_search"), Pair(bt6, "netease")
            )
            resultsMap = LinkedHashMap()
            val createdChannel = ActionIcons.createChannel(sourceMap.size, 6, null)
            channel = createdChannel
            jobs = ArrayList(sourceMap.size)
            // One async task per source job, each given the shared channel and that job's label.
            for ((job, source) in sourceMap.entries) {
                jobs += CoroutineLauncher.async(si, null, null, PlaylistSyncTask(createdChannel, job, source, null), 3)
            }
            firstSent = false
            best = null
            idx = 0
        }

        // A resumed call starts with the element it was resumed with; a fresh call has to request one first.
        var received: Any? = result
        // A resumed call already holds the element it was resumed with, so it skips one receive.
        var needsReceive = !isResumed
        resolve@ while (true) {
            if (needsReceive) {
                // idx counts received elements, not map positions; after six receives the loop
                // ends even when nothing qualified.
                if (idx >= sourceMap.size) break
                // These fields must be written before every receive, because a suspension returns
                // control and only the fields survive until resume.
                resultsByKey = sourceMap
                bestPair = best
                resultMap = resultsMap
                resultChannel = channel
                pendingJobs = jobs
                firstResultSent = firstSent
                sourceIndex = idx
                resumedOnce = true
                // If receive completes without suspending, the element is handled in this same
                // pass.
                received = suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(this)
                if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            needsReceive = true

            val element = received as Pair<*, *>
            val lyrics = element.first as LyricsResult?
            val jobSource = element.second as String
            // A non-blank source on the lyrics overrides the job label, so two jobs that report
            // the same source share one key and the later one wins.
            val resolvedSource = lyrics?.source?.takeIf { !it.isBlank() } ?: jobSource
            idx++
            resultsMap[resolvedSource] = lyrics
            if (lyrics != null && TextNormalizerKt.hasSyncedLines(lyrics)) {
                val durationMs = upgradeWindowMs
                val timingMismatch = TextNormalizerKt.hasTimingMismatch(lyrics, durationMs)
                val lines = lyrics.syncedLines
                val preferred: Set<String?> = preferredSources
                // The first synced result is always published, even with a timing mismatch, so the
                // caller gets something quickly.
                if (!firstSent) {
                    best = Pair(lyrics, resolvedSource)
                    val n = LoadedState(LyricsResult.withSource(lyrics, resolvedSource))
                    LyricsResolver.cache[key] = n
                    TextNormalizerKt.log("resolve_first track=$label source=$jobSource synced=${lines.size} elapsedMs=${System.currentTimeMillis() - startMs}")
                    callback.invoke(n)
                    firstSent = true
                } else if (best != null && TextNormalizerKt.hasTimingMismatch(best.first, durationMs)
                    && lines.isNotEmpty() && !timingMismatch) {
                    val n = LoadedState(LyricsResult.withSource(lyrics, resolvedSource))
                    LyricsResolver.cache[key] = n
                    val prevSource = best.second
                    val prevLastTs = best.first.syncedLines.lastOrNull()?.timeMs
                    val newLastTs = lines.lastOrNull()?.timeMs
                    val elapsed = System.currentTimeMillis() - startMs
                    TextNormalizerKt.log("resolve_timing_upgrade track=$label source=$resolvedSource prev=$prevSource prevLastTs=$prevLastTs newLastTs=$newLastTs durationMs=$durationMs elapsedMs=$elapsed")
                    best = Pair(lyrics, resolvedSource)
                    callback.invoke(n)
                } else if (!timingMismatch && preferred.contains(resolvedSource) && !preferred.contains(best?.second)
                    && (best == null || best.first.syncedLines.isEmpty() || lines.isNotEmpty())) {
                    val n = LoadedState(LyricsResult.withSource(lyrics, resolvedSource))
                    LyricsResolver.cache[key] = n
                    val prevSource = best?.second
                    TextNormalizerKt.log("resolve_preferred_upgrade track=$label source=$resolvedSource prev=$prevSource elapsedMs=${System.currentTimeMillis() - startMs}")
                    best = Pair(lyrics, resolvedSource)
                    callback.invoke(n)
                } else if (firstSent && lines.isNotEmpty() && !timingMismatch
                    && (best == null || best.first.syncedLines.isEmpty())
                    && (preferred.contains(resolvedSource) || !preferred.contains(best?.second))) {
                    val n = LoadedState(LyricsResult.withSource(lyrics, resolvedSource))
                    LyricsResolver.cache[key] = n
                    TextNormalizerKt.log("resolve_synced_upgrade track=$label source=$resolvedSource elapsedMs=${System.currentTimeMillis() - startMs}")
                    best = Pair(lyrics, resolvedSource)
                    callback.invoke(n)
                }
                // Synced lyrics with matching timing from a preferred source end the search.
                if (lines.isNotEmpty() && preferred.contains(resolvedSource) && !timingMismatch) {
                    for (job in jobs) job.cancel(null)
                    break@resolve
                }
            }
        }
        // Closed on both exits, after all six elements are read or after an early stop.
        channel.close(null)
        // Runs only when no result was published during the loop; it ranks the collected synced
        // results with AlbumOrderComparator and the request's source name.
        if (!firstSent) {
            val list = mutableListOf<Pair<LyricsResult, String>>()
            for ((k, v) in resultsMap) { if (v != null && TextNormalizerKt.hasSyncedLines(v)) list += Pair(v, k) }
            val sorted = list.sortedWith(AlbumOrderComparator(resultRanker, sourceName, 2.toByte()))
            // A candidate with non-empty synced lines wins over the comparator's top pick; the top
            // pick is used only when none has lines.
            var chosen = sorted.firstOrNull { it.first.syncedLines.isNotEmpty() }
            if (chosen == null) chosen = sorted.firstOrNull()
            if (chosen != null) {
                val ry = LyricsResult.withSource(chosen.first, chosen.second)
                val n = LoadedState(ry)
                LyricsResolver.cache[key] = n
                TextNormalizerKt.log("resolve_best_plain track=$label source=${chosen.second} elapsedMs=${System.currentTimeMillis() - startMs}")
                callback.invoke(n); return Unit
            }
            // The error state is also cached under the track key, so readers of the cache see the
            // same outcome as the callback.
            val k = ErrorResult("Текст для этого трека пока не найден.")
            LyricsResolver.cache[key] = k
            TextNormalizerKt.log("resolve_empty track=$label reason=no_result elapsedMs=${System.currentTimeMillis() - startMs}")
            callback.invoke(k); return Unit
        }
        // Reached only after a callback has already been made from inside the loop.
        return Unit
    }
}
