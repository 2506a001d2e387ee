/*
 * Packs many small suspending tasks into one callable type: the byte case number picks the body,
 * and five untyped slots carry that body's inputs, which the body casts back to their real types.
 * Each call to invoke builds a fresh copy through create, puts the call's receiver into the slot
 * the chosen case reads, and runs invokeSuspend on that copy, so the original instance's slots are
 * never changed by a call. The bodies cover text input, frame and recomposer scheduling, gesture
 * loops, library sync, artwork loading, search and backend calls. Any case number outside 0 to 28
 * runs the tap-gesture body.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.util.Log
import com.talvador.music.data.offline.OfflinePlaylistDownloadWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import music.aoi.shared.api.AuthSessionDto
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.NewReleaseDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType
import music.aoi.shared.api.StreamFeedbackEventDto
import music.aoi.shared.api.StreamFeedbackInputDto

/**
 * Suspending bodies selected by [caseId]. Each call runs on a copy made by [create],
 * which stores the call's receiver in the slot that the selected body reads.
 */
@Suppress("UNCHECKED_CAST")
class AppTaskLambda(
    private var scope: Any?,
    private var extra: Any?,
    private var extra2: Any?,
    private val param1: Any?,
    private val param2: Any?,
    private val caseId: Byte
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Builds case 6 with the host in param1 and the block in param2. The options argument is not
     * stored in any slot.
     */
    constructor(host: UiTaskHost, block: Function2<*, *, *>, options: FrameTaskOptions?) :
            this(null, null, null, host, block, 6)

    /**
     * Leaves scope empty. Of the cases that fill extra through create, each is created this way or
     * through the primary constructor.
     */
    constructor(extra: Any?, extra2: Any?, param1: Any?, param2: Any?, caseId: Byte) :
            this(null, extra, extra2, param1, param2, caseId)

    /**
     * Leaves both scope and extra empty. Only extra2 and the two params come from the caller.
     */
    constructor(extra2: Any?, param1: Any?, param2: Any?, caseId: Byte) :
            this(null, null, extra2, param1, param2, caseId)

    /**
     * Only the two params are set. The remaining slots stay null unless create fills one from the
     * receiver.
     */
    constructor(param1: Any?, param2: Any?, caseId: Byte) :
            this(null, null, null, param1, param2, caseId)

    /**
     * The continuation signature lets this object be used wherever a suspending lambda with one
     * receiver is expected.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? {
        // A copy is needed because create writes the receiver into a slot. Writing it into this
        // instance would let two overlapping calls overwrite each other's receiver.
        val task = create(receiver)
        val body: suspend () -> Any? = { task.invokeSuspend() }
        // Starts the body on the caller's thread without a dispatcher hop. It returns either the
        // finished result or the suspension marker, and the continuation receives the value later.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * The receiver goes to scope, extra2 or extra depending on the case. Cases not listed get no
     * receiver, so their bodies read only constructor values. For example, case 9 reads the
     * coroutine scope it runs in from scope.
     */
    private fun create(value: Any?): AppTaskLambda {
        val task = AppTaskLambda(scope, extra, extra2, param1, param2, caseId)
        when (caseId.toInt()) {
            0, 9, 11, 21, 28, 29 -> task.scope = value
            6, 7, 17, 25 -> task.extra2 = value
            15, 19, 23, 24, 27 -> task.extra = value
        }
        return task
    }

    /**
     * Dispatch has to match the slot choice in create. If a case moves here without moving there,
     * its body casts the wrong slot.
     */
    private suspend fun invokeSuspend(): Any? = when (caseId.toInt()) {
        0 -> runInputSession()
        1 -> checkSession()
        2 -> checkStartup()
        3 -> refreshPlaylists()
        4 -> collectTextChanges()
        5 -> bringSelectionIntoView()
        6 -> runFrameTask()
        7 -> forwardEmission()
        8 -> updateListState()
        9 -> findFirstMatch()
        10 -> runScopedLookup()
        11 -> searchAllSources()
        12 -> sendTracks()
        13 -> pagerCollect()
        14 -> reportPlayback()
        15 -> sendStreamFeedback()
        16 -> loadArtworkValue()
        17 -> loadPlaylistArtwork()
        18 -> resolveTrackLink()
        19 -> reorderPlaylistsTask()
        20 -> syncLayoutScroll()
        21 -> runRecomposer()
        22 -> syncPlaylists()
        23 -> submitQuery()
        24 -> fetchAlbumResults()
        25 -> checkAppVersion()
        26 -> refreshAudioState()
        27 -> revokeSession()
        28 -> runGesture()
        else -> runTapGesture()
    }

    // case 0
    private suspend fun runInputSession(): Nothing {
        // Holder, owner and the receiver scope share one session for the whole input run.
        val holder = param1 as InputSessionHolder
        val owner = extra as InputSessionOwner
        val taskScope = scope as CoroutineScope
        val controller = InputMethodController(owner.view)
        val session = TextInputSession(owner.view, InputHandlerAdapter(param2 as InputHandler), controller)
        // The helper coroutine is launched in the receiver scope, so it is cancelled together with
        // the session run.
        if (TextInputFlags.isEnabled) {
            taskScope.launch(block = LaunchedTaskLambda(holder, controller, null, 1) as suspend CoroutineScope.() -> Unit)
        }
        (extra2 as SessionCallback?)?.invoke(session)
        // The callback sees the session before it is published on the holder and before the owner
        // starts running it.
        holder.currentSession = session
        // The return type is Nothing, so runSession only ends by throwing or by cancellation. The
        // finally block clears the holder on both paths, so a stale session is never left behind.
        try {
            owner.runSession(session)
        } finally {
            holder.currentSession = null
        }
    }

    // case 1
    private suspend fun checkSession(): Any? {
        // The account sync runs only when all three checks pass. These are a true flag in param1,
        // a non-null value in param2 and a current user. A false flag or no user makes this a
        // no-op.
        val session = scope as UserSession
        if ((param1 as MutableStateValue<Any?>).value as Boolean
                && (param2 as MutableStateValue<Any?>).value != null
                && session.currentUser() != null) {
            AppStartupTasks.syncAccount(session, extra as BackendApi, extra2 as SyncStore)
        }
        return Unit
    }

    // case 2
    private suspend fun checkStartup(): Any? {
        // The startup check needs both flags true and a non-null value in param1. The application
        // context is passed rather than the original context.
        if ((extra2 as MutableStateValue<Any?>).value as Boolean
                && (param1 as MutableStateValue<Any?>).value != null
                && (param2 as MutableStateValue<Any?>).value as Boolean) {
            val appContext = (scope as Context).applicationContext
            AppStartupTasks.runStartupCheck(appContext, extra as UserSession, "startup")
        }
        return Unit
    }

    // case 3
    private suspend fun refreshPlaylists(): Any? {
        val refresher = extra as LibraryRefresher
        // Signed-out users never trigger a refresh, whatever the flags say.
        if (!(scope as UserSession).isSignedIn()) {
            return Unit
        }
        // This reads as "not extra2, or (not param1 and param2 null)". With extra2 true, param1
        // false and param2 set, the refresh still runs. With extra2 false it is always skipped.
        if (!((extra2 as MutableStateValue<Any?>).value as Boolean)
                || !((param1 as MutableStateValue<Any?>).value as Boolean) && (param2 as MutableStateValue<Any?>).value == null) {
            return Unit
        }
        // Waits for any refresh already in flight before asking for the playlists section, so the
        // two do not overlap.
        AppStartupTasks.awaitLibraryRefresh(refresher)
        refresher.refreshSection(LibrarySection.Playlists.key, SectionRefreshLambda(10))
        return Unit
    }

    // case 4
    private suspend fun collectTextChanges(): Any? {
        val layoutState = scope as TextFieldLayoutState
        try {
            // Turns reads of the state value into a flow, and each new text value goes to the
            // collector built from the other four slots.
            val changes = StateFlows.observe(StateReadLambda(extra as MutableStateValue<Any?>, 3))
            // Collection only ends by cancellation or an error. Either way the finally block
            // releases the input held for the layout state.
            changes.collect(
                ValueCollectorLambda(layoutState, extra2 as TextFieldController, param1 as TextValueSink,
                        param2 as ImeOptionsHolder, 2)
            )
        } finally {
            SharedHelpers.releaseInput(layoutState)
        }
        return Unit
    }

    // case 5
    private suspend fun bringSelectionIntoView(): Any? {
        val requester = scope as BringIntoViewHandle
        val value = extra as TextValue
        val delegate = (extra2 as TextFieldLayoutState).delegate
        val layoutResult = (param1 as LayoutResultProxy).value
        // The caret end is the larger end of the selection, mapped into transformed-text
        // coordinates before the layout is measured.
        val offset = (param2 as OffsetMapper).originalToTransformed(TextRanges.max(value.selection))
        // An offset at or past the end of the text has no glyph of its own. For text "abc" with
        // the caret at 3, the box of index 2 is used instead.
        val bounds = if (offset < layoutResult.layoutInput.text.text.length) {
            layoutResult.getBoundingBox(offset)
        } else if (offset != 0) {
            layoutResult.getBoundingBox(offset - 1)
        } else {
            // No text to measure: use the height of a default line
            val size = TextSizing.defaultTextSize(delegate.style, delegate.density, delegate.fontResolver)
            // The low 32 bits of the packed size hold the height used for the box. Width 1 gives a
            // thin caret-like rectangle at the origin.
            Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(bounds)
        return Unit
    }

    // case 6
    private suspend fun runFrameTask(): Any? {
        val host = param1 as UiTaskHost
        val taskScope = extra2 as CoroutineScope
        val done = CompletableDeferred<Any?>()
        val block = param2 as Function2<*, *, *>
        val clock = host.clockProvider.current()
        // A pausable clock is unwrapped to its inner clock so the request carries a plain frame
        // clock.
        val frameClock = if (clock is PausableClock) ClockAdapter(clock.clock) else clock
        // The request carries the block, the deferred that will receive its result and the
        // caller's context. The queue worker completes the deferred.
        val request = FrameTaskRequest(block, done, frameClock, taskScope.coroutineContext, null)
        val queue = host.queue
        val sendResult = queue.channel.trySend(request)
        // A closed channel rethrows the close cause when there is one. Otherwise it throws a plain
        // closed-channel error.
        if (sendResult.isClosed) {
            throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        // Any other failed send is treated as an illegal state rather than retried.
        check(!sendResult.isFailure)
        // The first pending request starts the queue's worker
        if (queue.pending.counter.getAndIncrement() == 0) {
            queue.scope.launch(block = LaunchedTaskLambda(queue, null, 12) as suspend CoroutineScope.() -> Unit)
        }
        // Suspends until the worker completes the deferred, and returns its value or rethrows its
        // failure.
        return done.await()
    }

    // case 7
    private suspend fun forwardEmission(): Any? {
        val result = extra2 as ChannelResult<Any?>
        // lastValue holds the latest value, or a marker, across calls of this body for the same
        // flow.
        val lastValue = param1 as ObjectRef<Any?>
        if (result.isSuccess) {
            lastValue.element = result.getOrNull()
        }
        val downstream = param2 as FlowCollector<Any?>
        // A successful receive only records the value here, and nothing is emitted yet.
        if (result.isSuccess) {
            return Unit
        }
        // A channel closed with an error propagates that error to the collector.
        val cause = result.exceptionOrNull()
        if (cause != null) {
            throw cause
        }
        // Closed normally: emit the pending value before finishing
        val pending = lastValue.element
        if (pending != null) {
            // The null marker stands in for a real null value, so it is turned back into null
            // before emitting. An element that is still null means nothing was received, and
            // nothing is emitted.
            downstream.emit(if (pending !== FlowSymbols.NULL_MARKER) pending else null)
        }
        // The done marker records that the final value was flushed.
        lastValue.element = FlowSymbols.DONE_MARKER
        return Unit
    }

    // case 8
    private suspend fun updateListState(): Any? {
        val lastKey = param2 as MutableStateValue<Any?>
        val releases = extra2 as List<*>
        // An empty list leaves the stored key untouched, so the next non-empty list is compared
        // with the last non-empty one.
        if (!releases.isEmpty()) {
            val size = releases.size
            val newestId = (releases.firstOrNull() as NewReleaseDto?)?.id
            // For example, 20 releases whose first id is "a1" give "20:a1". A new first release or
            // a new count changes the key.
            val key = "$size:$newestId"
            val previous = lastKey.value as String?
            lastKey.value = key
            // The first key ever stored only sets the baseline. Later changes scroll the list back
            // to the top.
            if (previous != null && previous != key) {
                (param1 as ListScrollState).scrollToItem(0, 0)
            }
        }
        return Unit
    }

    // case 9
    private suspend fun findFirstMatch(): Any? {
        val pairs = extra as List<Pair<String, String>>
        val taskScope = scope as CoroutineScope
        // No pairs means no lookups are started, and the result is null.
        if (pairs.isEmpty()) {
            return null
        }
        val source = extra2 as MatchSource
        val limit = param1 as Int?
        val api = param2 as BackendApi
        // One lookup per pair runs in parallel on the IO dispatcher, with the same source, limit
        // and api for each.
        val lookups = pairs.map { (first, second) ->
            taskScope.async(
                Dispatchers.IO,
                block = MatchLookupLambda(source, first, second, limit, api, null, 1) as suspend CoroutineScope.() -> Any?
            )
        }
        // awaitAll waits for every lookup and fails if any of them fails. The winner is the first
        // usable match in input order, not the fastest one.
        for (candidate in lookups.awaitAll()) {
            val match = candidate as LookupMatch?
            if (match != null && PlaybackHelpers.isUsable(match)) {
                return match
            }
        }
        return null
    }

    // case 10
    private suspend fun runScopedLookup(): Any? {
        // The lookup runs inside the helper's own scope, and its result is returned unchanged.
        return PlaybackHelpers.runScoped(
            LookupTaskLambda(scope as BackendApi, extra as String, extra2 as String, param1 as String,
                    param2 as Int?, null)
        )
    }

    // case 11
    private suspend fun searchAllSources(): Any? {
        val taskScope = scope as CoroutineScope
        val api = extra as BackendApi
        val title = extra2 as String
        val artist = param1 as String
        val album = param2 as String
        // Starts one search per music source in parallel. The merge sees the results in the order
        // the sources are declared.
        val searches = MusicSource.entries.map { source ->
            taskScope.async(
                block = SourceSearchLambda(source, api, title, artist, album, null) as suspend CoroutineScope.() -> Any?
            )
        }
        return SearchResults.merge(searches.awaitAll())
    }

    // case 12
    private suspend fun sendTracks(): Any? {
        val channel = param2 as SendChannel<Any?>
        val worker = param1 as OfflinePlaylistDownloadWorker
        // Before each send, the loop stops on cancellation or when the worker has been stopped.
        for (item in extra2 as List<*>) {
            coroutineContext.ensureActive()
            if (worker.isStopped()) {
                break
            }
            // send suspends while the channel is full, which paces this producer to the consumer.
            channel.send(item)
        }
        // Closing after the loop lets the receiving side finish its iteration, whether the list
        // ran out or the worker stopped.
        channel.close()
        return Unit
    }

    // case 13
    private suspend fun pagerCollect(): Any? {
        val loader = extra as PageLoader
        val lastIndex = kotlin.jvm.internal.Ref.IntRef()
        // -1 means no index has been handled yet, so the first emitted value always counts as a
        // change.
        lastIndex.element = -1
        val items = extra2 as List<*>
        // Consecutive equal values are filtered out, so the collector only runs when the observed
        // value changes.
        val changes = FlowOperators.distinct(StateFlows.observe(ListReadLambda(loader, items, 27)))
        changes.collect(ValueCollectorLambda(lastIndex, param1 as PlayerHost, loader, param2 as MutableStateValue<Any?>, 5))
        return Unit
    }

    // case 14
    private suspend fun reportPlayback(): Any? {
        val track = extra as TrackCard?
        if (track != null) {
            val duration = track.durationSeconds
            // A missing or zero duration skips the report. For example, 215 seconds becomes 215000
            // ms.
            if (duration != null && duration > 0) {
                val durationMs = duration * 1000L
                PlaybackHelpers.reportPlayback(track, durationMs, extra2 as BackendApi, param1 as LibraryRepository,
                        (param2 as MutableStateValue<Any?>).value as MusicSource)
            }
        }
        return Unit
    }

    // case 15
    private suspend fun sendStreamFeedback(): Any? {
        val api = extra2 as BackendApi
        val track = param1 as TrackCard
        val player = param2 as PlayerHost
        // Any failure of the feedback call is swallowed, and the result is ignored.
        runCatching {
            api.streamFeedback(StreamFeedbackInputDto(
                    trackId = track.id,
                    eventType = StreamFeedbackEventDto.Disliked.apiValue,
                    positionMs = player.playback.currentPositionMs()
            ))
        }
        return Unit
    }

    // case 16
    private suspend fun loadArtworkValue(): Any? {
        val uri = extra as String?
        val target = param2 as MutableStateValue<Any?>
        // Int.MIN_VALUE is stored when there is no usable uri or extra2 is null. Otherwise the
        // loaded number from the IO task is stored.
        val value = if (uri == null || uri.isBlank() || extra2 == null) {
            Int.MIN_VALUE
        } else {
            (withContext(
                Dispatchers.IO,
                ArtworkTaskLambda(uri, param1 as Context, null, 2) as suspend CoroutineScope.() -> Any?
            ) as Number).toInt()
        }
        target.value = value
        return Unit
    }

    // case 17
    private suspend fun loadPlaylistArtwork(): Any? {
        val uri = param1 as String?
        val producer = extra2 as ValueProducerScope
        // A blank or whitespace-only uri becomes null. A padded uri is trimmed before it is used
        // as the cache key.
        val key = uri?.trim()?.takeUnless { it.isBlank() }
        if (key.isNullOrBlank()) {
            Log.d("PlaylistArtwork", "rememberPlaylistBitmap BLANK uri=$uri")
            producer.value = null
            return Unit
        }
        // Keys this check rejects get no image and are never loaded.
        if (ArtworkUris.shouldSkip(key)) {
            producer.value = null
            return Unit
        }
        // A memory hit is used directly and avoids the IO load.
        val cached = ArtworkCache.getCached(1280, key)
        if (cached != null) {
            // Only the first 60 characters of the key are logged.
            Log.d("PlaylistArtwork", "rememberPlaylistBitmap MEM HIT key=" + key.take(60))
            producer.value = ArtworkImage(cached)
            return Unit
        }
        Log.d("PlaylistArtwork", "rememberPlaylistBitmap LOAD key=" + key.take(60))
        // The IO result is stored as is. The loader decides whether a failure ends up as null.
        producer.value = withContext(
            Dispatchers.IO,
            ImageLoadLambda(key, param2 as Context, null, 1) as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }

    // case 18
    private suspend fun resolveTrackLink(): Any? {
        val target = param2 as MutableStateValue<Any?>
        // The entry is converted to a track card first, because the link resolver works on cards.
        val track = TrackLinks.toTrackCard(extra as MediaEntry)
        target.value = TrackLinks.resolveLink(track, extra2 as ShareConfig, param1 as BackendApi)
        return Unit
    }

    // case 19
    private suspend fun reorderPlaylistsTask(): Any? {
        // A failed save reaches the callback as a fixed message, and the error itself is not
        // passed on.
        val result = runCatching {
            (extra2 as LibraryRepository).savePlaylistOrder(param1 as ArrayList<*>)
        }
        val onError = param2 as (String) -> Unit
        if (result.exceptionOrNull() != null) {
            onError("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043f\u043e\u0440\u044f\u0434\u043e\u043a \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u043e\u0432.")
        }
        return Unit
    }

    // case 20
    private suspend fun syncLayoutScroll(): Any? {
        val gridState = extra as GridScrollState
        val listState = extra2 as ListScrollState
        val layout = param2 as MutableStateValue<Any?>
        // Syncing happens only while the flag is true. Layout ordinal 0 picks the grid state and
        // ordinal 1 picks the list state.
        if ((param1 as MutableStateValue<Any?>).value as Boolean) {
            val target: Any = when ((layout.value as LibraryLayout).ordinal) {
                0 -> gridState
                1 -> listState
                else -> throw NoWhenBranchMatchedException()
            }
            // Collection ends only by cancellation or an error, so this body stays active while
            // syncing.
            StateFlows.observe(LayoutReadLambda(gridState, listState, layout, 1))
                    .collect(ScrollSyncCollector(target, 13))
        }
        return Unit
    }

    // case 21
    private suspend fun runRecomposer(): Any? {
        val recomposer = extra2 as RecompositionController
        val callingJob = (scope as CoroutineScope).coroutineContext.job
        // All checks and the claim of runnerJob happen under one lock, so two callers cannot both
        // become the runner.
        synchronized(recomposer.stateLock) {
            val closeCause = recomposer.closeCause
            if (closeCause != null) {
                throw closeCause
            }
            // This compares enum order, so every state declared at or before ShuttingDown is
            // rejected.
            if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = callingJob
            if (recomposer.deriveState() != null) {
                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        val observer = ApplyObserverLambda(recomposer, 3)
        // The global snapshot is advanced before the observer is registered.
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.noOpObserver)
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + observer
        }
        val handle = DisposeHandleLambda(observer, 11)
        val info = recomposer.info
        // Retries until the info set already contains this info or the swap succeeds. A lost race
        // rereads the set and tries again.
        while (true) {
            val current = RecompositionController.running.value as InfoSet
            val updated = current.adding(info)
            if (current === updated || RecompositionController.running.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            val compositions = synchronized(recomposer.stateLock) {
                recomposer.knownCompositions()
            }
            for (index in compositions.indices) {
                // Every scope entry in every known composition is invalidated, so the loop that
                // follows recomposes from a full invalidation.
                for (slot in compositions[index].slotTable.slots) {
                    val entry = slot as? ScopeEntry
                    entry?.owner?.invalidate(entry, null)
                }
            }
            ScopeRunner.runScoped(RecomposeLoopLambda(param1 as RecomposeAction, param2 as MonotonicClock, null, 20))
        } finally {
            // Cleanup runs in reverse order to setup: observer, runner claim, then the running
            // set.
            handle.dispose()
            synchronized(recomposer.stateLock) {
                // runnerJob is cleared only if it still belongs to this call, so a different
                // runner is not unregistered.
                if (recomposer.runnerJob === callingJob) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveState() != null) {
                    RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            while (true) {
                val current = RecompositionController.running.value as InfoSet
                val updated = current.removing(info)
                if (current === updated || RecompositionController.running.compareAndSet(current, updated)) {
                    break
                }
            }
        }
        return Unit
    }

    // case 22
    private suspend fun syncPlaylists(): Any? {
        LibrarySync.syncPlaylists(
            scope as List<*>,
            (param1 as MutableStateValue<Any?>).value as Map<*, *>,
            extra as LibraryRepository,
            extra2 as BackendApi,
            ((param2 as MutableStateValue<Any?>).value as AppSettings).streamQuality,
            5
        )
        return Unit
    }

    // case 23
    private suspend fun submitQuery(): Any? {
        val session = extra2 as UserSession
        val query = param1 as MutableStateValue<Any?>
        val filter = param2 as MutableStateValue<Any?>
        runCatching {
            // A blank query is never submitted. Any failure while submitting is swallowed.
            if (!(query.value as String).isBlank()) {
                session.submitQuery(query.value as String, (filter.value as SearchFilter).key)
            }
        }
        return Unit
    }

    // case 24
    private suspend fun fetchAlbumResults(): Any? {
        val api = extra2 as BackendApi
        val item = param1 as SearchItem
        val origin = param2 as String
        // Any search failure gives an empty list, so the caller never sees an error.
        return runCatching {
            api.search(item.title, SearchType.Albums, 6, 0, origin).items
        }.getOrElse { emptyList<SearchItem>() }
    }

    // case 25
    private suspend fun checkAppVersion(): Any? {
        val status = param1 as MutableStateValue<Any?>
        // The status shows checking before the network call, so the UI can react while it waits.
        status.value = UpdateChecking
        val api = param2 as BackendApi
        val result = runCatching {
            val dto = api.appVersion("1.3.7")
            // An update is offered only when the reported version is newer and a download URL is
            // present. A newer version without a URL counts as up to date.
            if (AppStartupTasks.isNewerVersion(dto.latest) && !dto.downloadUrl.isBlank()) {
                UpdateAvailable(dto.latest, dto.downloadUrl, dto.sha256)
            } else {
                UpdateUpToDate
            }
        }
        val error = result.exceptionOrNull()
        status.value = if (error != null) {
            // A failure with no message falls back to a fixed text.
            UpdateFailed(error.message ?: "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438")
        } else {
            result.getOrNull()
        }
        return Unit
    }

    // case 26
    private suspend fun refreshAudioState(): Nothing {
        // The loop never returns. It stops only when the coroutine is cancelled, which the delay
        // call observes.
        while (true) {
            val status = AudioRoutes.readStatus(extra as AudioManager)
            (extra2 as MutableStateValue<Any?>).value = status.isAvailable
            (param1 as MutableStateValue<Any?>).value = status.label
            (param2 as MutableStateValue<Any?>).value = status.detail
            // Audio status is polled every 2000 ms, and all three state values are refreshed on
            // each pass.
            delay(2000L)
        }
    }

    // case 27
    private suspend fun revokeSession(): Any? {
        val session = param1 as AuthSessionDto
        val api = extra2 as BackendApi
        val result = runCatching {
            api.revokeSession(session.id)
        }
        val sessions = param2 as MutableStateValue<Any?>
        // The session is removed from the local list only when the revoke call succeeded.
        if (result.isSuccess) {
            // The filter drops every entry with that id, including duplicates.
            sessions.value = (sessions.value as List<AuthSessionDto>).filter { it.id != session.id }
        }
        return Unit
    }

    // case 28
    private suspend fun runGesture(): Any? {
        // The gesture loop runs in the given pointer scope, and the receiver scope is passed along
        // for any coroutines it launches.
        GestureHelpers.runGestureLoop(
            extra as PointerScope,
            GestureLoopLambda(scope as CoroutineScope, extra2 as DragCallbacks, param1 as GestureState,
                    param2 as PointerScopeWrapper, null, 2)
        )
        return Unit
    }

    // case 29 (else)
    private suspend fun runTapGesture(): Any? {
        val pointerScope = extra as PointerScope
        // A fresh wrapper is made for each run around the same pointer scope, and the same scope
        // is also passed to the loop.
        val wrapper = PointerScopeWrapper(pointerScope)
        val gesture = TapGestureLambda(scope as CoroutineScope, wrapper, extra2 as Function1<*, *>,
                param1 as PressHandler, param2 as Function1<*, *>, null)
        GestureHelpers.runGestureLoop(pointerScope, gesture)
        return Unit
    }
}
