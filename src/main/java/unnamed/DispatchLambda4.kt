/*
 * Packs many small actions into one zero-argument function object. The byte `kind` picks a branch
 * of invoke, and that branch casts the captured references ref1, ref2 and ref3 to the types it
 * needs. The secondary constructors only reorder their arguments into those slots. So a caller
 * must pair each kind with references in the order its branch reads them, or a cast throws
 * ClassCastException. Most branches write WritableState holders, call a passed callback or launch
 * a coroutine through CoroutineLauncher, then yield Unit; a few compute and return a value.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.net.ConnectivityManager
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import music.aoi.shared.api.AppVersionDto
import music.aoi.shared.api.HomeCardDto

class DispatchLambda4(
    val kind: Byte,
    val ref1: Any?,
    val ref2: Any?,
    val ref3: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Boolean,
) : () -> Any? {
    /**
     * Maps target to ref1, first to ref2 and second to ref3, so the argument order here differs
     * from the slot order that invoke reads.
     */
    constructor(
        first: WritableState<Any?>?,
        second: WritableState<Any?>?,
        target: Any?,
        kind: Byte,
    ) : this(
        kind,
        target,
        first,
        second,
        false,
    )

    /**
     * Fixes kind at 22 and stores lyricsLoadSource in ref1, canSyncLyrics in ref2 and entry in
     * ref3, exactly where branch 22 reads them.
     */
    constructor(
        entry: TrackEntry?,
        canSyncLyrics: WritableState<Any?>?,
        lyricsLoadSource: WritableState<Any?>?,
    ) : this(
        22,
        lyricsLoadSource,
        canSyncLyrics,
        entry,
        false,
    )

    /**
     * Takes the third reference first: first goes to ref1, second to ref2 and third to ref3.
     */
    constructor(
        third: Any?,
        first: Any?,
        second: Any?,
        kind: Byte,
    ) : this(
        kind,
        first,
        second,
        third,
        false,
    )

    /**
     * Fixes kind at 10 and places scopeState in ref1, applyTarget in ref2 and composer in ref3,
     * matching the casts in branch 10.
     */
    constructor(
        composer: CompositionRunner?,
        scopeState: ScopeState?,
        applyTarget: ApplyTarget?,
        @Suppress("UNUSED_PARAMETER") key: SlotKey?,
    ) : this(
        10,
        scopeState,
        applyTarget,
        composer,
        false,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val tab = ref3 as String
                val controller = ref1 as Navigator
                (ref2 as WritableState<Any?>).value = false
                if (tab == "player") {
                    controller.popBackStackIfNeeded()
                }
            }

            1.toByte() -> {
                val controller = ref1 as Navigator
                val isRemoteConnected = ref2 as WritableState<Any?>
                val isConnecting = ref3 as WritableState<Any?>
                // With a remote connection the downloads route opens, with DispatchLambda(18) as
                // the navigate block; otherwise nothing navigates and isConnecting is set true.
                if (isRemoteConnected.value as Boolean) {
                    controller.navigate("downloads", DispatchLambda(18.toByte()))
                } else {
                    isConnecting.value = true
                }
            }

            2.toByte() -> {
                val appVersion = ref3 as AppVersionDto
                val context = ref1 as Context
                val viewModel = ref2 as WritableState<Any?>
                viewModel.value = appVersion.latest
                // A failed update put off ends with it: the updater is Idle again, so the offer closes (as on the launch screen).
                if (AppUpdater.updateState.value is UpdateFailedEvent) AppUpdater.updateState.value = Idle.INSTANCE
                // Whatever the updater state was, an analytics event is tracked with a null
                // argument, and cancel(2003) is called on a ProgressNotifier built from the
                // context.
                AnalyticsLogger.instance.track(null)
                ProgressNotifier(context).cancel(2003)
            }

            3.toByte() -> {
                val scope = ref3 as CoroutineScope
                val gestureState = ref1 as ViewRef
                val tracker = ref2 as SpringState
                // The reset task is only launched here; the pointer history below is cleared
                // synchronously in this call, without waiting for that task.
                CoroutineLauncher.launch(scope, null, null, ResetTask(tracker, null, 1.toByte()), 3)
                val trackedPointer = gestureState.target as PointerTracker
                val horizontal = trackedPointer.horizontal as AxisTracker
                // Both axes get their sample arrays emptied and their index rewound to 0, and
                // lastTime goes to 0, so the next gesture starts with no history from this one.
                ArrayHelpers.fill(horizontal.samples, null)
                horizontal.index = 0
                val vertical = trackedPointer.vertical as AxisTracker
                ArrayHelpers.fill(vertical.samples, null)
                vertical.index = 0
                trackedPointer.lastTime = 0L
            }

            4.toByte() -> {
                val element = ref3 as CallbackHandle
                val pagingSource = ref1 as CounterSource
                val pagingState = ref2 as CounterState
                // The handle is released before the counter changes, whatever the id check below
                // decides.
                element.release()
                val value: AtomicInteger = pagingSource.counter as StateCounter
                val sourceStateId = pagingState.stateId
                // Decrements only while bits 27..30 still hold this state's id.
                var current: Int
                // Retries until compareAndSet wins. When the id does not match, the loop writes
                // the same value back, so it still ends with no change. Example: with id 3 in
                // those bits and a low count of 5, stateId 3 gives a count of 4, while stateId 2
                // leaves the value as it was.
                do {
                    current = value.get()
                } while (!value.compareAndSet(current, if ((current ushr 27 and 15) == sourceStateId) current - 1 else current))
            }

            5.toByte() -> {
                val selectionHandler = ref3 as Handler2
                val scope = ref1 as CoroutineScope
                val isLongPressing = ref2 as WritableState<Any?>
                // An inactive handler makes this a no-op: no coroutine starts and the long-press
                // flag keeps its value.
                if (selectionHandler.isActive()) {
                    CoroutineLauncher.launch(scope, null, null, BackendCoroutine(selectionHandler, null, 3.toByte()), 3)
                    isLongPressing.value = false
                }
            }

            6.toByte() -> {
                val layoutCoordinates = ref3 as PlaylistState
                val dataSource = PlaylistState.boundsFor(layoutCoordinates, ref1 as PlayerSession, ref2 as TrackSource2)
                // A null from boundsFor yields a null result without touching the node.
                if (dataSource != null) {
                    val node = layoutCoordinates.node
                    // A size matching -1L is reported through Checks.illegalState before any
                    // offset is computed.
                    if (PackedValues.matches(node.size, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign of both packed coordinates.
                    return dataSource.translate(node.offsetFor(dataSource, node.containerSize(), 0L) xor -0x7fffffff80000000L)
                }
                return null
            }

            7.toByte() -> {
                val datasource = ref1 as FilterHolder
                var tmap = ref2 as List<*>
                val host = ref3 as String
                val tvar = datasource.cleaner
                // Without a cleaner the given list passes through unchanged. Either way every
                // element is cast to X509Certificate, so a non-certificate entry throws
                // ClassCastException.
                if (tvar != null) {
                    tmap = tvar.clean(host, tmap)
                }
                return tmap.map { certificate -> certificate as X509Certificate }
            }

            8.toByte() -> {
                val querypreferences = ref3 as FilterHolder
                val queryengine = ref1 as ProviderSource
                val host = ref2 as Resolver
                // Unlike branch 7, the FilterHolder sits in ref3 here and its cleaner must be
                // present: a null cleaner throws NullPointerException. Only the host part of the
                // resolver URL is passed to it.
                val cleaner = querypreferences.cleaner!!
                val certificates = queryengine.certificates()
                return cleaner.clean(host.url.host, certificates)
            }

            9.toByte() -> {
                val holder = ref3 as TrackEntryHolder
                val routeRenderNode = ref1 as ZeroAnimator
                val childRenderNode = ref2 as ViewportInfo
                val queue = holder.requests
                // Resumes pending requests from the end while their bounds are visible.
                while (true) {
                    // Each pass peeks at the last pending request; a request whose bounds function
                    // returns null counts as visible and is resumed.
                    val pending = queue.items as ItemVector
                    var size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        Failures.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (pending.content[size] as PendingRequest).bounds.invoke() as Rect2?
                    val visible =
                        if (bounds == null) {
                            true
                        } else {
                            TrackEntryHolder.isVisible(holder, bounds, 0L, 0L, 3)
                        }
                    // The first request found not visible stops the loop, so it and every request
                    // before it stay queued.
                    if (!visible) {
                        break
                    }
                    // Removes the same last element that was just checked and resumes its
                    // continuation with Unit.
                    val remaining = queue.items as ItemVector
                    (remaining.removeAt(remaining.size - 1) as PendingRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Tracking is switched off once the tracked bounds are non-null and visible; null
                // bounds leave it on.
                if (holder.tracking) {
                    val bounds = holder.trackedBounds.invoke() as Rect2?
                    if (bounds != null && TrackEntryHolder.isVisible(holder, bounds, 0L, 0L, 3)) {
                        holder.tracking = false
                    }
                }
                // The scroll target is computed and stored after the queue is drained, whatever
                // the loop resumed.
                routeRenderNode.value = holder.scrollTarget(childRenderNode, 0L)
            }

            10.toByte() -> {
                val composer = ref3 as CompositionRunner
                val scopeState = ref1 as ScopeState
                val currentApplier = ref2 as ApplyTarget
                // Runs recompose with scopeState as owner, the given applier, no slots or pending
                // data and enabled off. The nested try/finally blocks restore each saved field in
                // reverse order, so composer and context return to their prior state even when
                // recompose throws.
                val context = composer.context
                val previousOwner = context.owner
                try {
                    context.owner = scopeState
                    val previousApplyTarget = composer.applyTarget
                    val previousSlots = composer.slots
                    val previousPending = composer.pending
                    // Slots and pending are saved above and then nulled, so recompose sees
                    // neither.
                    composer.slots = null
                    composer.pending = null
                    try {
                        composer.applyTarget = currentApplier
                        val wasEnabled = context.enabled
                        try {
                            context.enabled = false
                            composer.recompose(null, null)
                        } finally {
                            context.enabled = wasEnabled
                        }
                    } finally {
                        composer.applyTarget = previousApplyTarget
                        composer.slots = previousSlots
                        composer.pending = previousPending
                    }
                } finally {
                    context.owner = previousOwner
                }
            }

            11.toByte() -> {
                val genre = ref3 as HomeCardDto
                val showMessage = ref1 as (String) -> Unit
                val openGenre = ref2 as (String, String) -> Unit
                // The "g:" prefix is matched case-sensitively. Example: id "g:rock" not ready
                // shows the fixed message, id "x" not ready shows a message built from its title,
                // and any ready card opens with its id and title.
                if (StringsUtils.startsWith(genre.id, "g:", false) && !genre.ready) {
                    showMessage("\u0416\u0430\u043d\u0440\u044b \u0435\u0449\u0451 \u0437\u0430\u0433\u0440\u0443\u0436\u0430\u044e\u0442\u0441\u044f")
                } else if (!genre.ready) {
                    showMessage("\u00ab${genre.title}\u00bb \u043f\u043e\u043a\u0430 \u043f\u0443\u0441\u0442\u0430\u044f")
                } else {
                    openGenre(genre.id, genre.title)
                }
            }

            12.toByte() -> {
                val constraintTracker = ref3 as Ref.BooleanRef
                val connectivityManager = ref1 as ConnectivityManager
                val networkCallback = ref2 as ConnectivityManager.NetworkCallback
                // Unregisters only when the flag in ref3 is true; when it is false the callback is
                // left registered as it is.
                if (constraintTracker.element) {
                    Logger2
                        .get()
                        .debug(NetworkTag.tag, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }

            13.toByte() -> {
                val title = ref2 as WritableState<Any?>
                val content = ref3 as WritableState<Any?>
                // Each call rereads both holders and invokes the items function, whose Number
                // result is narrowed to Int.
                val items = ref1 as () -> Any?
                return ItemContent(
                    title.value as ItemKeys,
                    content.value as (Any?) -> Any?,
                    (items() as Number).toInt(),
                )
            }

            14.toByte() -> {
                val isEmitting = ref3 as androidx.compose.runtime.State<*>
                val element = ref1 as ActionHandler
                val createLazyListState = ref2 as ComposeScope
                val lazyListState = isEmitting.value as ListBuilder
                // Builds the index map from the current intervals value and the list read from
                // ref3, then hands both to the provider with the handler and scope.
                val lazyListInterval =
                    KeyIndexMap(
                        element.state.intervals.value as IndexRange,
                        lazyListState,
                    )
                return LazyListItemProvider(
                    element,
                    lazyListState,
                    createLazyListState,
                    lazyListInterval,
                )
            }

            15.toByte() -> {
                val nodeForSlot = ref3 as (Any?, Any?) -> Unit
                val topLevelNodeRef = ref1 as Ref.ObjectRef<*>
                val slot = ref2 as SlotId
                val topLevelNode = topLevelNodeRef.element as UnnamedNode
                var slots = topLevelNode.slots
                // Creates the slot map on first use and reuses an existing node for the same slot,
                // so repeated calls for one slot share one NodeState.
                if (slots == null) {
                    slots = NodeSlotMap()
                    topLevelNode.slots = slots
                }
                var node = slots.lookup(slot)
                if (node == null) {
                    node = NodeState(topLevelNode)
                    slots.store(slot, node)
                }
                val layoutNodeSlot = node as NodeState
                // The node is marked inactive before nodeForSlot receives it together with its
                // slot.
                layoutNodeSlot.active = false
                nodeForSlot(layoutNodeSlot, slot)
            }

            16.toByte() -> {
                val line = ref3 as (Any?) -> Unit
                val lyricLine = ref1 as LyricLine
                val options = ref2 as WritableState<Any?>
                // Clears the options flag before the callback runs, then passes only the line's
                // payload.
                options.value = false
                line(lyricLine.payload)
            }

            17.toByte() -> {
                val sheetState = ref3 as SheetHolder
                val scope = ref1 as CoroutineScope
                val globalState = ref2 as SheetHolder
                // Launches only when confirmChange accepts Expanded; the branch returns true
                // whether or not it launched.
                if (sheetState.anchoredState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    CoroutineLauncher.launch(scope, null, null, DispatchSuspendLambda4(globalState, null, 6.toByte()), 3)
                }
                return true
            }

            18.toByte() -> {
                val message = ref3 as (Any?) -> Unit
                val mre = ref1 as LoadSource
                val caughtEx = ref2 as WritableState<Any?>
                // The load source is passed first, and the flag is cleared only after the callback
                // returns, so an exception in it leaves the flag as it was.
                message(mre)
                caughtEx.value = false
            }

            19.toByte() -> {
                val previous = ref3 as (Any?) -> Unit
                val playbackJob = ref1 as PlayerSession
                val playbackScope = ref2 as Ref.BooleanRef
                // The shared scratch object is filled by the callback, then compared with the
                // values cached on the session; its outline is recomputed from shape, size, layout
                // direction and density.
                val current = PlayerSession.scratch
                previous(current)
                val playbackContextChanged = playbackJob.lastShape != current.shape
                val sourceQueueChanged = playbackJob.lastClip != current.clip
                current.outline =
                    current.shape.outlineFor(
                        current.size,
                        current.layoutDirection,
                        current.density,
                    )
                val trackChanged = playbackJob.lastBounds != current.outline?.bounds()
                // The bounds-change result is written to ref3 on every call, even when nothing
                // else changed.
                playbackScope.element = trackChanged

                if (
                    playbackContextChanged ||
                    sourceQueueChanged ||
                    trackChanged
                ) {
                    playbackJob.lastShape = current.shape
                    playbackJob.lastClip = current.clip
                    // With a null outline both cached bounds fall back to Rect2.empty.
                    playbackJob.lastBounds = current.outline?.bounds() ?: Rect2.empty
                    playbackJob.edgeBounds =
                        current.outline
                            ?.bounds()
                            ?.let { bounds ->
                                val paddedBounds = MusicUiHelpers.toEdges(bounds)
                                Rect2(
                                    paddedBounds.left,
                                    paddedBounds.top,
                                    paddedBounds.right,
                                    paddedBounds.bottom,
                                )
                            } ?: Rect2.empty

                    // Invalidation needs the session to be attached already, plus either a clip
                    // change or, with clip now on, a shape change; this reads the newly stored
                    // lastClip. Because attached is set true only after this block, the first call
                    // never invalidates.
                    if (
                        playbackJob.attached &&
                        (
                            sourceQueueChanged ||
                                (
                                    playbackJob.lastClip &&
                                        playbackContextChanged
                                    )
                            )
                    ) {
                        playbackJob.layer.invalidate()
                    }
                }
                playbackJob.attached = true
            }

            20.toByte() -> {
                val scope = ref3 as CoroutineScope
                val store = ref1 as LibraryStore
                val editTrack = ref2 as WritableState<Any?>
                CoroutineLauncher.launch(scope, null, null, SuspendTask4(store, editTrack, 19.toByte()), 3)
            }

            21.toByte() -> {
                val trackId = ref3 as LyricsAnchor?
                val timing = ref1 as LyricsBuffer
                val baseRequest = ref2 as LyricsProvider
                if (trackId != null) {
                    // Moves the cursor by its distance to the anchor's offset. Example: cursor 10
                    // and offset 25 move it by 15.
                    timing.moveBy(timing.offsetOf(trackId) - timing.cursor)
                }
                val audioConfigProbe = AudioConfig.lines(timing, null, timing.cursor, null)
                val firstLine = audioConfigProbe.lastOrNull() as LineEntry?
                val activeType = firstLine?.group
                var resolvedSegments = baseRequest.linesFor(activeType)
                // When a group is known and segments exist, the first segment is replaced by a
                // LineEntry keeping only its start and the group; the rest follow unchanged.
                if (activeType != null && resolvedSegments.isNotEmpty()) {
                    val lastSegment = resolvedSegments.first() as LineEntry
                    val remainingSegments = resolvedSegments.drop(1)
                    resolvedSegments =
                        listOf(LineEntry(lastSegment.start, null, activeType)) +
                            remainingSegments
                }
                // The result lists the cursor lines first, then the resolved segments, together
                // with the provider's hasLyrics flag.
                val finalSegments = audioConfigProbe + resolvedSegments
                return EdData(
                    baseRequest.hasLyrics(),
                    finalSegments,
                )
            }

            22.toByte() -> {
                val entry = ref3 as TrackEntry
                val canSyncLyrics = ref2 as WritableState<Any?>
                val lyricsLoadSource = ref1 as WritableState<Any?>
                canSyncLyrics.value = true
                // After the sync flag is set true, the load-source value is replaced by a
                // one-element set holding the entry's identity.
                lyricsLoadSource.value = setOf(MediaResolver.trackIdentity(entry))
            }

            23.toByte() -> {
                val playlistEntry = ref3 as TrackEntry
                val resolver = ref1 as Context
                val wasRemoved = ref2 as WritableState<Any?>
                // An unavailable entry only sets the flag and is never opened.
                if (playlistEntry.unavailable) {
                    wasRemoved.value = true
                } else {
                    MediaResolver.open(resolver, playlistEntry)
                }
            }

            24.toByte() -> {
                val firstState = ref2 as WritableState<Any?>
                val secondState = ref3 as WritableState<Any?>
                val resId = ref1 as ReadableState<Any?>
                // Both strings and the Number are read at call time and cast; a non-String or
                // non-Number value throws ClassCastException.
                return Triple(
                    first = firstState.value as String,
                    second = secondState.value as String,
                    third = (resId.value as Number).toInt(),
                )
            }

            25.toByte() -> {
                val songs = ref3 as (Any?) -> Unit
                val selectedTab = ref1 as QueueSnapshot
                val viewModelScope = ref2 as WritableState<Any?>
                viewModelScope.value = false
                // Non-shuffle sorts flip direction: ascending becomes descending and anything else
                // becomes ascending. A shuffle snapshot passes unchanged. The flag is cleared
                // before the callback runs.
                songs(
                    if (selectedTab.sortType != SortType.SHUFFLE) {
                        selectedTab.copy(
                            direction = SortDirection.DESCENDING.takeIf { selectedTab.direction == SortDirection.ASCENDING }
                                ?: SortDirection.ASCENDING,
                        )
                    } else {
                        selectedTab
                    },
                )
            }

            26.toByte() -> {
                val snackbarScope = ref1 as CoroutineScope
                val scopeCollector = ref2 as SessionLock
                val colorScheme = ref3 as String
                CoroutineLauncher.launch(snackbarScope, null, null, RetryAction(scopeCollector, colorScheme, null, 1.toByte()), 3)
            }

            27.toByte() -> {
                val scaleXAnimatable = ref3 as androidx.compose.runtime.MutableFloatState
                val duration = ref1 as androidx.compose.runtime.MutableFloatState
                val scaleAnimatable = ref2 as androidx.compose.runtime.MutableFloatState
                // Resets the first two values to 0 and the third to 1.
                scaleXAnimatable.floatValue = 0.0f
                duration.floatValue = 0.0f
                scaleAnimatable.floatValue = 1.0f
            }

            28.toByte() -> {
                val isOwner = ref3 as FileListState
                val scaleOriginAdapter = ref1 as (Any?) -> Unit
                val scope = ref2 as WritableState<Any?>
                val current = scope.value as List<String>
                // Example: a label " Foo " becomes "foo", and matching against stored entries
                // ignores case.
                val normalizedSelection =
                    TextOps
                        .trim(isOwner.label)
                        .toString()
                        .lowercase()

                // Toggles a known entry: removes it when present, otherwise prepends it.
                val list =
                    if (normalizedSelection in knownProviders) {
                        val matchingIndex =
                            current.indexOfFirst {
                                StringsUtils.equals(it as String, normalizedSelection, true)
                            }
                        if (matchingIndex >= 0) {
                            filterKnownProviders(
                                current.filterNot {
                                    StringsUtils.equals(it as String, normalizedSelection, true)
                                },
                            )
                        } else {
                            filterKnownProviders(
                                listOf(normalizedSelection) + current,
                            )
                        }
                    } else {
                        // An unknown selection leaves the entries unchanged, but the list still
                        // goes through filterKnownProviders.
                        filterKnownProviders(current)
                    }
                // The new list is stored before the callback receives it, so both see the same
                // list.
                scope.value = list
                scaleOriginAdapter(list)
            }

            else -> {
                val sleepTimerAction = ref3 as (Any?) -> Unit
                val sleepTimer = ref1 as MusicProvider
                val sleepTimerTimeState = ref2 as WritableState<Any?>
                // The provider goes to the action first, and the flag is cleared afterwards.
                sleepTimerAction(sleepTimer)
                sleepTimerTimeState.value = false
            }
        }
        return Unit
    }
}
