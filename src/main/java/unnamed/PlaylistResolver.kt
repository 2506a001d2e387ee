/*
 * Resolves a playlist's source track list and starts playback at a matched track. resolve() reads
 * a token from currentTokenState first. When fullResolve is false, it tries a quick
 * ResolveCurrentStreamJob on the main dispatcher and falls back to
 * MediaResolver.resolveSourceTracks only if that list is empty; otherwise it goes straight to the
 * full resolve. After resolving, it compares the token again, picks a target with trackMatcher,
 * finds that target's index, and hands everything to PlaylistPlaybackJob on the main dispatcher.
 * Cancellation is logged and rethrown; any other failure is logged and swallowed.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

import music.aoi.shared.api.BackendApi

class PlaylistResolver(
    private val fullResolve: Boolean,
    private val logPrefix: String,
    private val playlistId: String,
    private val expectedCount: Int,
    private val trackMatcher: (List<TrackItem>) -> TrackItem,
    private val currentTokenState: wm4<Any?>,
    private val preferCache: Boolean,
    private val forceRefresh: Boolean,
    private val repository: LibraryStore,
    private val playlistRef: PlaylistEntry,
    private val candidates: ArrayList<TrackItem>,
    private val trackListState: wm4<Any?>,
    private val sourceState: wm4<Any?>,
    private val playbackOptions: Options,
    private val resolvingState: wm4<Any?>,
    private val tokenState: wm4<Any?>,
    private val selectionState: ReadableState<Any?>,
    private val resolveLabel: String,
    private val resolver: PlaybackController,
    private val onCancelled: () -> Unit,
    private val scope: CoroutineScope,
    private val api: BackendApi,
    private val onResolved: (TrackItem) -> Unit,
    private val loggingEnabled: Boolean
) {
    suspend fun resolve() {
        // Captured before any suspension so that the later check can tell whether
        // currentTokenState changed while tracks were being resolved.
        val token = MediaResolver.getIntValue(currentTokenState)
        try {
            val source = if (!fullResolve) {
                // Mode 0 of this job is cast to a track list here, while mode 1 of the same job is
                // cast to a Number further down, so the mode decides the result type.
                val quickSource = CoroutineLauncher.withContext(DispatcherHolder.getMainDispatcher(), ResolveCurrentStreamJob(
                    count = expectedCount,
                    candidate = candidates,
                    resolving = resolvingState,
                    selectedId = tokenState,
                    quickPreferCache = preferCache,
                    selectedSelection = selectionState,
                    trackList = trackListState,
                    source = sourceState,
                    resolveOptions = playbackOptions,
                    continuation = null,
                    mode = 0
                )) as List<TrackItem>

                // An empty quick list falls back to the full resolve, with the same arguments the
                // fullResolve branch uses.
                if (quickSource.isEmpty()) {
                    MediaResolver.resolveSourceTracks(
                        preferCache,
                        forceRefresh,
                        repository,
                        playlistRef,
                        expectedCount,
                        candidates,
                        trackListState,
                        sourceState,
                        playbackOptions,
                        resolvingState,
                        tokenState,
                        selectionState
                    )
                } else {
                    // Logs the source size next to the expected count, so a quick list that is
                    // shorter than the playlist shows up in the log.
                    AppLogger.instance.logInfo(
                        "PlaylistPlayback",
                        "${logPrefix}_quick_source | " +
                            "playlistId=${StringUtils.truncate(8, playlistId)} " +
                            "source=${quickSource.size} expected=$expectedCount"
                    )
                    quickSource
                }
            } else {
                // With fullResolve set, the quick job is never tried.
                AppLogger.instance.logInfo(
                    "PlaylistPlayback",
                    "${logPrefix}_full_resolve | " +
                        "playlistId=${StringUtils.truncate(8, playlistId)} expected=$expectedCount"
                )
                MediaResolver.resolveSourceTracks(
                    preferCache,
                    forceRefresh,
                    repository,
                    playlistRef,
                    expectedCount,
                    candidates,
                    trackListState,
                    sourceState,
                    playbackOptions,
                    resolvingState,
                    tokenState,
                    selectionState
                )
            }

            // A short source is compared against the count reported by a second resolve pass
            val usedQuickResolve = !fullResolve && source.size < expectedCount && source.size == (CoroutineLauncher.withContext(
                DispatcherHolder.getMainDispatcher(),
                ResolveCurrentStreamJob(
                    count = expectedCount,
                    candidate = candidates,
                    resolving = resolvingState,
                    selectedId = tokenState,
                    quickPreferCache = preferCache,
                    selectedSelection = selectionState,
                    trackList = trackListState,
                    source = sourceState,
                    resolveOptions = playbackOptions,
                    continuation = null,
                    mode = 1
                )
            ) as Number).toInt()

            // usedQuickResolve only feeds the log line below. Because of && short-circuiting, its
            // mode-1 job runs only on the quick path with a short list: for example, expected 20
            // and source 12 triggers it, while source 20 skips it. An empty source never starts
            // playback and only logs a warning.
            if (source.isNotEmpty()) {
                val currentToken = MediaResolver.getIntValue(currentTokenState)

                // A changed token drops this result. The method returns without starting playback
                // and without calling onCancelled. This check only runs for a non-empty source.
                if (token != currentToken) {
                    AppLogger.instance.logWarn(
                        "PlaylistPlayback",
                        "${logPrefix}_cancelled | playlistId=${StringUtils.truncate(8, playlistId)} " +
                            "reason=superseded resolveToken=$token current=${MediaResolver.getIntValue(currentTokenState)}"
                    )
                    return
                }

                // trackMatcher is given the whole resolved list and decides which track playback
                // starts from.
                val target = trackMatcher(source)

                // Tracks are matched by trackIdentity rather than by object equality. If nothing
                // matches, indexOfFirst gives -1, and coerceAtLeast turns that into 0, so playback
                // starts at the first track.
                val startIdx = source.indexOfFirst { track ->
                    MediaResolver.trackIdentity(track) == MediaResolver.trackIdentity(target)
                }.coerceAtLeast(0)

                AppLogger.instance.logInfo(
                    "PlaylistPlayback",
                    "${logPrefix}_resolved | playlistId=${StringUtils.truncate(8, playlistId)} " +
                        "source=${source.size} startIdx=$startIdx trackId=${target.id} " +
                        "title=${StringUtils.truncate(48, target.title)} quick=$usedQuickResolve"
                )

                // The playback job receives both the captured token and currentTokenState, along
                // with the callbacks and scope. The job therefore has what it needs to compare
                // them again on the main dispatcher.
                CoroutineLauncher.withContext(DispatcherHolder.getMainDispatcher(), PlaylistPlaybackJob(
                    token = token,
                    logPrefix = logPrefix,
                    playlistId = playlistId,
                    target = target,
                    source = source,
                    startIdx = startIdx,
                    resolveLabel = resolveLabel,
                    playlistRef = playlistRef,
                    expectedCount = expectedCount,
                    fullResolve = fullResolve,
                    currentTokenState = currentTokenState,
                    resolver = resolver,
                    onCancelled = onCancelled,
                    scope = scope,
                    api = api,
                    onResolved = onResolved,
                    loggingEnabled = loggingEnabled,
                    repository = repository,
                    continuation = null
                ))
            } else {
                // The empty case is logged with the expected count, so a playlist that should have
                // tracks but resolved to none can be told apart.
                AppLogger.instance.logWarn(
                    "PlaylistPlayback",
                    "${logPrefix}_empty | playlistId=${StringUtils.truncate(8, playlistId)} expected=$expectedCount"
                )
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it still reaches the enclosing coroutine.
            // Swallowing it would make resolve() return as if it had finished normally.
            AppLogger.instance.logWarn(
                "PlaylistPlayback",
                "${logPrefix}_cancelled | playlistId=${StringUtils.truncate(8, playlistId)} reason=coroutine_cancelled"
            )
            throw e
        } catch (e: Throwable) {
            // Every other Throwable, including failures inside the playback job, is only logged.
            // resolve() then returns normally, and neither onResolved nor onCancelled is called
            // from here.
            AppLogger.instance.logWarn(
                "PlaylistPlayback",
                "${logPrefix}_failed | playlistId=${StringUtils.truncate(8, playlistId)} " +
                    "err=${e.message}"
            )
        }
    }
}
