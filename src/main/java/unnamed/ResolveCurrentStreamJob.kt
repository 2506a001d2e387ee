/*
 * Resolves playback state through one coroutine class whose `variant` byte picks the body run by
 * `invokeSuspend`. Variants 0 and 1 pass the captured page state to `SelectionUtils.selectPages`
 * and return either the selected list or its size. Variant 2 calls the backend under a 10-second
 * timeout. When the response is ok and carries a non-blank URL, it builds a playback URL, updates
 * quality and delay data on the player, replaces the matching queue entry and posts a
 * `QueueRefreshTask`. `invoke` always goes through `create`, which builds a fresh instance, and
 * then starts it. Each field holds a different value depending on the variant, as its paired name
 * shows.
 */
package unnamed
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation

import music.aoi.shared.api.AudioResolveResponseDto
import music.aoi.shared.api.BackendApi

/**
 * One coroutine body for three jobs, picked by [variant]:
 * 0 returns the pages to fetch, 1 returns how many there are,
 * 2 resolves the current stream's audio URL and refreshes its queue entry.
 */
class ResolveCurrentStreamJob : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Read by `create` and `invokeSuspend`; 0 and 1 take their own branches, and any other value
     * takes the stream-resolving branch.
     */
    @JvmField
    val variant: Byte
    /**
     * Passed to `selectPages` in variants 0 and 1, and to `QueueRefreshTask` in variant 2.
     */
    @JvmField
    val generation: Int
    /**
     * In variants 0 and 1 this is the playlist order list. In variant 2 it starts null and is
     * overwritten with the result of `nullOutSpilledVariable` just before the backend call can
     * suspend.
     */
    @JvmField
    var orderOrSpilled: Any? = null
    /**
     * In variants 0 and 1 this is the page-to-fetch list. In variant 2 it holds the
     * `CoroutineScope` that `invoke` handed to `create`.
     */
    @JvmField
    var pageOrScope: Any? = null
    /**
     * In variants 0 and 1 this is the failed-pages list. In variant 2 it is the `QueueEntry` whose
     * stream is being resolved.
     */
    @JvmField
    val failedPagesOrTrack: Any?
    @JvmField
    var hasFetchedOrResumed: Boolean = false
    /**
     * In variant 2, `hasFetchedOrResumed` (above) marks that the backend call has already started,
     * so a re-entry treats `resumeValue` as the response. This field and the three below hold
     * either page-window state or the player, API, in-flight key and stream id.
     */
    @JvmField
    val forceReplaceOrPlayer: Any?
    @JvmField
    val belowRefetchOrApi: Any?
    @JvmField
    val aboveRefetchOrKey: Any?
    @JvmField
    val windowOrStreamId: Any?

    constructor(
        track: QueueEntry, api: BackendApi, key: String, player: PlayerController, streamId: String,
        generation: Int, continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // `orderOrSpilled` and `pageOrScope` stay null here, and `hasFetchedOrResumed` stays
        // false, until `create` and `invokeSuspend` fill them.
        variant = 2
        failedPagesOrTrack = track
        belowRefetchOrApi = api
        aboveRefetchOrKey = key
        forceReplaceOrPlayer = player
        windowOrStreamId = streamId
        this.generation = generation
    }

    /**
     * Builds the instance for variants 0 and 1. The caller supplies the variant byte, and each
     * argument lands in the field paired with it.
     */
    constructor(
        generation: Int, currentPlaylistOrder: ArrayList<Any?>, pageToFetch: ObservableValueList,
        failedPages: ObservableValueList, hasFetchedPerPage: Boolean, forceReplace: StateValue<Any?>,
        belowHardRefetch: ObservableValueList, aboveHardRefetch: ObservableValueList, leftWindowPages: PageWindow,
        continuation: Continuation<Any?>?, variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.generation = generation
        orderOrSpilled = currentPlaylistOrder
        pageOrScope = pageToFetch
        failedPagesOrTrack = failedPages
        hasFetchedOrResumed = hasFetchedPerPage
        forceReplaceOrPlayer = forceReplace
        belowRefetchOrApi = belowHardRefetch
        aboveRefetchOrKey = aboveHardRefetch
        windowOrStreamId = leftWindowPages
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        // Copies the captured state into a new instance, so a run never shares its resume flag or
        // saved scope with another run.
        when (variant.toInt()) {
            // Variants 0 and 1 ignore `value`; `hasFetchedOrResumed` carries the caller's per-page
            // flag through unchanged.
            0 -> {
                return ResolveCurrentStreamJob(
                    generation, orderOrSpilled as ArrayList<Any?>, pageOrScope as ObservableValueList,
                    failedPagesOrTrack as ObservableValueList, hasFetchedOrResumed, forceReplaceOrPlayer as StateValue<Any?>,
                    belowRefetchOrApi as ObservableValueList, aboveRefetchOrKey as ObservableValueList,
                    windowOrStreamId as PageWindow, continuation, 0.toByte()
                )
            }
            1 -> {
                return ResolveCurrentStreamJob(
                    generation, orderOrSpilled as ArrayList<Any?>, pageOrScope as ObservableValueList,
                    failedPagesOrTrack as ObservableValueList, hasFetchedOrResumed, forceReplaceOrPlayer as StateValue<Any?>,
                    belowRefetchOrApi as ObservableValueList, aboveRefetchOrKey as ObservableValueList,
                    windowOrStreamId as PageWindow, continuation, 1.toByte()
                )
            }
            else -> {
                val job = ResolveCurrentStreamJob(
                    failedPagesOrTrack as QueueEntry, belowRefetchOrApi as BackendApi, aboveRefetchOrKey as String,
                    forceReplaceOrPlayer as PlayerController, windowOrStreamId as String, generation, continuation
                )
                // Keeps the scope from `invoke` so that variant 2 can pass it on to
                // `QueueRefreshTask`.
                job.pageOrScope = value
                return job
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // All three branches below are the same: make a fresh copy, then start it with a
        // successful `Unit`.
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, continuation) as ResolveCurrentStreamJob).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as ResolveCurrentStreamJob).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as ResolveCurrentStreamJob).invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // Wraps a failed resume as a `FailureResult` value, so `throwOnFailure` and
        // `exceptionOrNull` can inspect it like any other result.
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        when (variant.toInt()) {
            0 -> {
                FailureChecks.throwOnFailure(result)
                // Selection runs without suspending, so the list is returned directly.
                return SelectionUtils.selectPages(
                    generation, orderOrSpilled as ArrayList<Any?>, pageOrScope as ObservableValueList,
                    failedPagesOrTrack as ObservableValueList, hasFetchedOrResumed, forceReplaceOrPlayer as StateValue<Any?>,
                    belowRefetchOrApi as ObservableValueList, aboveRefetchOrKey as ObservableValueList,
                    windowOrStreamId as PageWindow
                )
            }
            1 -> {
                FailureChecks.throwOnFailure(result)
                // Boxes the size of the same selection; for example, three selected pages return
                // 3.
                return Boxes.boxInt(
                    SelectionUtils.selectPages(
                        generation, orderOrSpilled as ArrayList<Any?>, pageOrScope as ObservableValueList,
                        failedPagesOrTrack as ObservableValueList, hasFetchedOrResumed, forceReplaceOrPlayer as StateValue<Any?>,
                        belowRefetchOrApi as ObservableValueList, aboveRefetchOrKey as ObservableValueList,
                        windowOrStreamId as PageWindow
                    ).size
                )
            }
            else -> {
                val streamKey = aboveRefetchOrKey as String
                val streamId = windowOrStreamId as String
                val track = failedPagesOrTrack as QueueEntry
                val info = track.track
                val player = forceReplaceOrPlayer as PlayerController
                val inFlight = player.inFlight
                // Nullable because only `create` sets it; an instance built straight from the
                // constructor has no scope.
                val scope = pageOrScope as CoroutineScope?
                val resumed = hasFetchedOrResumed

                // On first entry a failed start result is thrown. On resume the check runs inside
                // the try, so a failed call becomes a FailureResult instead.
                if (!resumed) {
                    FailureChecks.throwOnFailure(result)
                }
                // A failed or timed-out call is kept as a failure value rather than thrown.
                val outcome: Any? = try {
                    val response: Any?
                    if (resumed) {
                        FailureChecks.throwOnFailure(result)
                        response = result
                    } else {
                        val api = belowRefetchOrApi as BackendApi
                        // Builds the backend request for this stream, player and track.
                        val call = BackendCall(api, streamId, player, track, null, 7.toByte())
                        // Saves the scope and sets the resume flag before the call. A later
                        // re-entry then skips the request and reads `resumeValue` as its response.
                        pageOrScope = scope
                        orderOrSpilled = SpillHelpers.nullOutSpilledVariable(scope)
                        hasFetchedOrResumed = true
                        // Gives the call a 10000 ms budget. If the call suspends, the marker is
                        // returned, and `invokeSuspend` runs again with the response or the
                        // failure.
                        response = Timeouts.runWithTimeout(10000L, call, this)
                        if (response === SuspendMarkers.COROUTINE_SUSPENDED) {
                            return response
                        }
                    }
                    // A non-DTO result would throw `ClassCastException` here, and the catch turns
                    // that into a failure value too.
                    response as AudioResolveResponseDto?
                } catch (e: Throwable) {
                    FailureResult(e)
                }

                try {
                    // Errors are only logged here; the branch then continues without a response.
                    val error = Results.exceptionOrNull(outcome)
                    if (error != null) {
                        // A timeout is logged at info level together with the budget. Other
                        // cancellations are not logged, and any remaining error is logged with its
                        // message.
                        if (error is TimeoutCancellationException) {
                            Logger.instance.logInfo("Playback", "resolve_current_timeout streamId=" + streamId + " budgetMs=10000")
                        } else if (error !is CancellationException) {
                            Logger.logError("Playback", "resolve_current_failed streamId=" + streamId + ": " + error.message)
                        }
                    }

                    // A failure becomes a null DTO, so nothing on the player changes, but the
                    // in-flight key is still removed.
                    val dto = (if (outcome is FailureResult) null else outcome) as AudioResolveResponseDto?
                    if (dto != null && dto.ok) {
                        val url = dto.url
                        // A null URL and a blank URL both skip the update.
                        if (url != null && !Strings.isBlank(url)) {
                            val display = TrackUtils.displayOf(info)
                            val api = belowRefetchOrApi as BackendApi
                            val resolvedUrl = dto.url!!
                            val config = player.playbackConfig()
                            val artist = TrackUtils.artistOf(info)
                            // Uses the display title when there is one and falls back to the
                            // track's own title.
                            var title = display.title
                            if (title == null) {
                                title = info.title
                            }
                            val album = info.album
                            val durationSeconds = info.durationSeconds
                            // Converts seconds to milliseconds; for example, 215 becomes 215000.
                            // An unknown duration stays null.
                            val durationMs = if (durationSeconds != null) {
                                Boxes.boxLong(durationSeconds * 1000L)
                            } else {
                                null
                            }
                            val playbackUrl = TrackUtils.buildPlaybackUrl(
                                api, streamId, resolvedUrl, config, artist, title, album, durationMs
                            )
                            player.applyResolvedQuality(
                                streamId, dto.qualityLabel, dto.resolvedQuality,
                                Equality.areEqual(dto.btsUpgrading, Boxes.boxBoolean(true))
                            )
                            // Keyed by the in-flight key, not the stream id. For example, a
                            // current time of 1000000 with a delay of 5000 stores 1005000.
                            player.delays.put(streamKey, Boxes.boxLong(System.currentTimeMillis() + player.delayMsFor(streamId)))
                            // The copy carries the new playback URL; the remaining fields follow
                            // `QueueEntry.copy`.
                            val refreshedTrack = QueueEntry.copy(track, null, null, playbackUrl, 3)

                            // Linear search by entry id that stops at the first match. For
                            // example, searching for `b` in [a, b, c] gives 1, and no match gives
                            // -1.
                            val iterator = player.currentList().iterator()
                            var index = 0
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1
                                    break
                                }
                                if (Equality.areEqual((iterator.next() as QueueEntry).id, track.id)) {
                                    break
                                }
                                index++
                            }
                            // Replaces the entry in a new list copy and writes that copy back, so
                            // the player's list is swapped rather than edited in place.
                            if (index >= 0) {
                                val list = ListUtils.toArrayList(player.currentList())
                                list.set(index, refreshedTrack)
                                player.setCurrentList(list)
                            }
                            // Posted whether or not a match was found, with the index as computed,
                            // which may be -1.
                            player.handler.post(QueueRefreshTask(index, player, generation, refreshedTrack, scope))
                        }
                    }
                } catch (e: Throwable) {
                    // Clears the in-flight marker even when this block throws, then rethrows.
                    inFlight.remove(streamKey)
                    throw e
                }
                // Normal exit also clears the marker, so the same key can be resolved again later.
                inFlight.remove(streamKey)
                return Unit
            }
        }
    }
}
