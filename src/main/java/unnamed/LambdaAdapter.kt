/*
 * Turns a stored pair of values plus a `kind` code into one callback for each of 29 cases.
 * `invoke` casts `first`, `second` and its own argument to the types that case expects, then runs
 * that case's body. The bodies cover Room-style inserts and a row query on an `SqlConnection`,
 * placement in a layout scope, observer and dispose wiring, player surface setup, touch and fling
 * forwarding, a paging load queue, scrollbar drawing and query-parameter building. The constructor
 * and the values must match the kind, or the first cast throws `ClassCastException`.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView

import androidx.media3.exoplayer.ExoPlayer

import io.ktor.http.ParametersBuilder
import io.ktor.util.StringValuesBuilder

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

import music.aoi.shared.api.UserStreamPreferencesDto
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Several small callbacks share this class; `kind` selects which body runs.
class LambdaAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 13, with the SQL text in `first` and the bound query in `second`, so calling this
     * adapter with a connection runs the query and returns its mapped rows.
     */
    constructor(sql: String, query: BoundQuery, dao: PlaylistTrackStore) : this(sql, query, 13)

    /**
     * The arguments are swapped on purpose, because kind 9 reads first as the MutableIntState and second
     * as the owner.
     */
    constructor(owner: NavigationSuccess, state: MutableIntState) : this(state, owner, 9)

    /**
     * The argument `o` has a different type for each kind (connection, placing scope, context,
     * event, id). Kinds that only cause side effects return `Unit`; the others return a dispose
     * action, a view, a URI, a list or a Boolean.
     */
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = first as NavigationListenerHolder
                val owner = second as NavigationSuccess
                val state = holder.state
                val observer = state.observer
                // The observer is moved only when the owner really changes; a repeated call with
                // the same owner changes nothing and still returns a fresh dispose action.
                if (owner != state.owner) {
                    val previous: NavigationSuccess? = state.owner
                    // The observer is detached from the previous owner's lifecycle before it is
                    // added to the new one, so a single observer never gets events from two
                    // lifecycles at once.
                    if (previous != null) {
                        val pipeline: Pipeline? = previous.lifecycle
                        if (pipeline != null) {
                            pipeline.removeObserver(observer)
                        }
                    }
                    state.owner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return DisposeAction(6)
            }
            1 -> {
                val task = first as Job
                val channel = second as SendChannel<Any?>
                // The job is cancelled before the value is offered; `trySend` never suspends, and
                // its result is dropped, so a closed or full channel loses the value without
                // error.
                task.cancel(null)
                channel.trySend(o)
                return Unit
            }
            2 -> {
                val dao = first as CachedRowDao
                val row = second as CachedRow
                // The connection arrives as the argument, so the same insert runs inside whatever
                // transaction the caller opened.
                dao.insertAdapter.insert(o as SqlConnection, row)
                return Unit
            }
            3 -> {
                val node = first as OffsetNode
                val placeable = second as PlaceableItem
                val scope = o as PlacingScope
                val rtlAware = node.rtlAware
                val offsetX = node.offsetX
                // With `rtlAware`, `placeRelative` mirrors the x offset in right-to-left layouts;
                // otherwise x is used as given. Both axes are rounded from the node's offsets to
                // whole pixels.
                if (rtlAware) {
                    PlacingScope.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY))
                } else {
                    scope.place(placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY), 0.0f)
                }
                return Unit
            }
            4 -> {
                val node = first as OffsetProviderNode
                val placeable = second as PlaceableItem
                val scope = o as PlacingScope
                // The provider returns a packed offset with x in the high 32 bits and y in the low
                // 32 bits. For example, x = 5 and y = -3 pack as (5 shl 32) or 0xFFFFFFFD, and
                // `toInt()` on the low half gives back -3.
                val offset = (node.offset.invoke(scope) as IntOffsetValue).packed
                if (node.rtlAware) {
                    PlacingScope.placeRelativeWithLayer(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt()
                    )
                } else {
                    PlacingScope.placeWithLayer(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }
                return Unit
            }
            5 -> {
                val node = first as PositionOffsetNode
                val placeable = second as PlaceableItem
                val scope = o as PlacingScope
                val rtlAware = node.rtlAware
                val offsetX = node.offsetX
                if (rtlAware) {
                    PlacingScope.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY))
                } else {
                    scope.place(placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY), 0.0f)
                }
                return Unit
            }
            6 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val source = second as SnapshotSource
                // The callback gets the event's value first and the source's current snapshot
                // value second.
                callback.invoke((o as EventPayload).value, source.snapshot().value)
                return Unit
            }
            7 -> {
                val state = first as MutableState<Any?>
                val children = second as ArrayList<*>
                val scope = o as PlacingScope
                val placer = ChildPlacer(children, 2)
                // The flag is raised only while the child placer runs and is lowered right after
                // it.
                scope.inPlacementBlock = true
                placer.invoke(scope)
                scope.inPlacementBlock = false
                // Read so that the placement observes this state.
                state.value
                return Unit
            }
            8 -> {
                val widthState = first as MutableIntState
                val heightState = second as MutableIntState
                val size = o as IntSizeValue
                // The size is unpacked as width from the high half and height from the low half,
                // so a size of (300 shl 32) or 200 writes 300 and 200.
                widthState.intValue = (size.packed shr 32).toInt()
                heightState.intValue = (size.packed and 0xffffffffL).toInt()
                return Unit
            }
            9 -> {
                val owner = second as NavigationSuccess
                val state = first as MutableIntState
                // Each call adds a new observer wrapping the int state; the returned action keeps
                // the owner and the observer, so disposing it can detach exactly this pair.
                val observer = PipelineObserver(state, 5)
                owner.lifecycle.addObserver(observer)
                return ScopedDisposeAction(owner, observer, 8)
            }
            10 -> {
                val player = first as ExoPlayer
                val attached = second as MutableState<Any?>
                val context = o as Context
                // Builds a transparent TextureView, then binds it to the player: the old surface
                // callbacks are released, the view is stored and the player's surface listener
                // takes over.
                val view = TextureView(context)
                view.isOpaque = false
                view.addOnAttachStateChangeListener(AttachListener(attached, 1))
                view.addOnLayoutChangeListener(PlayerLayoutListener(player))
                val impl = player as MediaPlayerCore
                impl.verifyThread()
                impl.releaseSurfaceCallbacks()
                impl.textureView = view
                // An existing listener is replaced anyway; the warning is the only trace.
                if (view.surfaceTextureListener != null) {
                    AppLogger.warn("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.")
                }
                view.surfaceTextureListener = impl.surfaceListener
                val surfaceTexture: SurfaceTexture? = if (view.isAvailable) view.surfaceTexture else null
                // If the texture is not yet available, the output is cleared and a 0×0 size is
                // reported; the listener set above supplies the surface later. If it is available,
                // it is wrapped in a new Surface that the player keeps in `ownedSurface`.
                if (surfaceTexture == null) {
                    impl.setVideoOutput(null)
                    impl.notifySurfaceSize(0, 0)
                } else {
                    val surface = Surface(surfaceTexture)
                    impl.setVideoOutput(surface)
                    impl.ownedSurface = surface
                    impl.notifySurfaceSize(view.width, view.height)
                }
                val views = PlayerViews.views
                // The view is registered under a lock on the shared map and held only weakly, so
                // the entry does not keep a detached view alive.
                synchronized(views) {
                    views.put(player, WeakReference(view))
                }
                return view
            }
            11 -> {
                val resolver = first as OfflineStore
                val pending = second as MutableState<Any?>
                val str = o as String
                return if (resolver.canUseOffline() && (pending.value as Set<*>).contains(str)) resolver.getCachedAudioUri(str)
                    ?: "aoi-offline-pending://$str" else null
            }
            12 -> {
                val dao = first as StoredItemDao
                val item = second as StoredItem
                dao.insertAdapter.insert(o as SqlConnection, item)
                return Unit
            }
            13 -> {
                val sql = first as String
                val query = second as BoundQuery
                // Each result row is mapped in step order, and a query with no rows returns an
                // empty list. The `finally` block closes the statement even if binding or mapping
                // throws.
                val statement = (o as SqlConnection).prepare(sql)
                try {
                    query.binder.invoke(statement)
                    val arrayList = ArrayList<Any?>()
                    while (statement.step()) {
                        arrayList.add(PlaylistTrackStore.mapPlaylistItem(statement))
                    }
                    return arrayList
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val dao = first as PlaylistTrackStore
                val track = second as PlaylistKeysEntry
                dao.insertAdapter.insert(o as SqlConnection, track)
                return Unit
            }
            15 -> {
                val dao = first as PlaylistTrackStore
                val list = second as List<*>?
                val connection = o as SqlConnection
                val adapter = dao.insertAdapter
                if (list != null) {
                    // One statement is prepared and reused for every track; `reset` after each
                    // `step` readies it for the next bind. A null list writes nothing, null
                    // elements are skipped, and `INSERT OR REPLACE` overwrites a row with the same
                    // key.
                    connection.prepare("INSERT OR REPLACE INTO `playlist_paged_tracks` (`playlistId`,`itemId`,`sortOrder`,`addedAtEpochMs`,`trackId`,`title`,`subtitle`,`albumTitle`,`isrc`,`albumProviderId`,`streamId`,`qualityLabel`,`provider`,`artworkUrl`,`durationSeconds`,`explicit`,`unavailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { statement ->
                        for (track in list) {
                            if (track != null) {
                                adapter.bind(statement, track)
                                statement.step()
                                statement.reset()
                            }
                        }
                    }
                }
                return Unit
            }
            16 -> {
                val node = first as TouchDispatchNode
                val selectionState = second as SelectionState
                val motionEvent = o as MotionEvent
                // Action 0 is `ACTION_DOWN`. Only the down event decides, from the consumer's
                // Boolean, whether this gesture is dispatching; later events are forwarded and
                // their result is ignored.
                if (motionEvent.actionMasked == 0) {
                    val consumer = selectionState.source() as FlushTokenSource
                    node.dispatchState =
                        if (consumer.invoke(motionEvent) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    val consumer2 = selectionState.source() as FlushTokenSource
                    consumer2.invoke(motionEvent)
                }
                return Unit
            }
            17 -> {
                val dao = first as SavedRecordDao
                val record = second as SavedRecord
                dao.insertAdapter.insert(o as SqlConnection, record)
                return Unit
            }
            18 -> {
                val recorder = first as ValueRecorder
                val listener = second as ValueListener?
                recorder.record(o)
                listener?.onValue(o)
                return Unit
            }
            19 -> {
                val dispatcher = first as WorkDispatcher
                val failure = second as Throwable?
                val cause = o as Throwable?
                synchronized(dispatcher.lock) {
                    // A cancellation is not kept as a suppressed cause.
                    if (failure != null && cause != null && cause !is CancellationException) {
                        failure.addSuppressed(cause)
                    }
                    // The failure, which may be null, is stored under the same lock as the
                    // suppression step. `compareAndSet` sets `ShutDown` only when no status was
                    // set yet, so an earlier status is kept.
                    dispatcher.failure = failure
                    dispatcher.status.compareAndSet(null, DispatchKind.ShutDown)
                }
                return Unit
            }
            20 -> {
                val mode = first as LoadMode
                val pageState = second as PageState
                val tracker = o as LoadStateTracker
                // A pending load of the same mode is coalesced: only its parameters are replaced,
                // and the call reports false.
                val pendingLoad =
                    tracker.pendingLoads.firstOrNull { (it as PendingLoad).mode == mode } as PendingLoad?
                var queued = false
                if (pendingLoad != null) {
                    pendingLoad.params = pageState
                } else {
                    val loadPolicy = tracker.policies[mode.ordinal]
                    // A non-refresh mode blocked until refresh is queued, yet still reports false;
                    // a refresh or an unblocked mode is queued only when its `states` slot is
                    // null. Only that last path returns true, and a mode under any other policy is
                    // dropped.
                    if (loadPolicy == LoadPolicy.REQUIRES_REFRESH && mode != LoadMode.REFRESH) {
                        tracker.pendingLoads.addLast(PendingLoad(mode, pageState))
                    } else if (loadPolicy == LoadPolicy.UNBLOCKED || mode == LoadMode.REFRESH) {
                        if (mode == LoadMode.REFRESH) {
                            tracker.setState(LoadMode.REFRESH, null)
                        }
                        if (tracker.states[mode.ordinal] == null) {
                            tracker.pendingLoads.addLast(PendingLoad(mode, pageState))
                            queued = true
                        }
                    }
                }
                return queued
            }
            21 -> {
                val holder = first as TransitionHolder
                val previous = second as Destination
                val next = o as Destination
                // Both endpoints are published together as one change object, so readers see the
                // pair atomically.
                holder.state.value = DestinationChange(previous, next)
                return Unit
            }
            22 -> {
                val dispatcher = first as FlingDispatcher
                val nestedFlingController = second as NestedFlingController
                val event = o as FlingEvent
                // The delta goes through `OffsetMath.copyAxis` with an argument picked by the
                // controller's orientation, then is multiplied by -1 when the event is reversed.
                val f2 = if (event.reversed) -1.0f else 1.0f
                val delta = event.delta
                dispatcher.dispatch(
                    OffsetMath.times(
                        f2,
                        if (nestedFlingController.orientation == Mode.Horizontal) OffsetMath.copyAxis(delta, 0.0f, 1)
                        else OffsetMath.copyAxis(delta, 0.0f, 2)
                    ),
                    1
                )
                return Unit
            }
            23 -> {
                val target = first as KeyedTarget
                val key = second as String
                // Building the dispose action does nothing yet; the target and key are only kept
                // for later.
                return ScopedDisposeAction(target, key, 13)
            }
            24 -> {
                val watcher = first as ValueWatcher
                val state = second as MutableState<Any?>
                return ScopedDisposeAction(watcher, state, 14)
            }
            25 -> {
                val preferences = first as UserStreamPreferencesDto
                // Copies the preferences, replacing only the ninth field.
                (second as MutableState<Any?>).value = preferences.copy(
                    preferences.component1(),
                    preferences.component2(),
                    preferences.component3(),
                    preferences.component4(),
                    preferences.component5(),
                    preferences.component6(),
                    preferences.component7(),
                    preferences.component8(),
                    o as Boolean
                )
                return Unit
            }
            26 -> {
                // Draws the scrollbar track and its thumb.
                val tracker = first as ScrollTracker
                val colors = second as ColorPalette
                val scope = o as DrawScope2
                // The size packs width in the high 32 bits and height in the low 32 bits as float
                // bits. The height is clamped to at least 1 before it is used as the divisor.
                val height = Float.fromBits((scope.size and 0xffffffffL).toInt())
                val viewport = if (height < 1.0f) 1.0f else height
                // The thumb length is viewport² / (max + viewport), clamped between 28 dp and the
                // track height. For example, a height of 1000 with max 3000 gives 250 and a travel
                // of 750, so value 1500 puts the thumb at 375.
                val thumbHeight = RangeUtils.clamp(
                    viewport * viewport / (tracker.maxValue + viewport),
                    scope.dpToPx(28.0f),
                    height
                )
                val freeSpace = height - thumbHeight
                val travel = if (freeSpace < 0.0f) 0.0f else freeSpace
                val thumbOffset =
                    if (tracker.maxValue > 0) tracker.value.toFloat() / tracker.maxValue * travel else 0.0f
                val trackColor = ColorMath.withAlpha(0.18f, colors.accent)
                val halfWidth = Float.fromBits((scope.size shr 32).toInt()) / 2.0f
                val halfWidth2 = Float.fromBits((scope.size shr 32).toInt()) / 2.0f
                // Both corner radii are half the width, which rounds the track's ends fully.
                val trackRadius =
                    (halfWidth.toRawBits().toLong() shl 32) or (halfWidth2.toRawBits().toLong() and 0xffffffffL)
                DrawScope2.`drawRoundRect$default`(
                    scope,
                    trackColor,
                    0L,
                    (Float.fromBits((scope.size shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (height.toRawBits().toLong() and 0xffffffffL),
                    trackRadius,
                    null,
                    242
                )
                val thumbColor = ColorMath.withAlpha(0.55f, colors.accent)
                // Only the low half is set, so x stays at 0.0f and y is the thumb offset.
                val thumbTopLeft = thumbOffset.toRawBits().toLong() and 0xffffffffL
                val thumbSize =
                    (Float.fromBits((scope.size shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (thumbHeight.toRawBits().toLong() and 0xffffffffL)
                val halfWidth3 = Float.fromBits((scope.size shr 32).toInt()) / 2.0f
                val halfWidth4 = Float.fromBits((scope.size shr 32).toInt()) / 2.0f
                DrawScope2.`drawRoundRect$default`(
                    scope,
                    thumbColor,
                    thumbTopLeft,
                    thumbSize,
                    (halfWidth3.toRawBits().toLong() shl 32) or (halfWidth4.toRawBits().toLong() and 0xffffffffL),
                    null,
                    240
                )
                return Unit
            }
            27 -> {
                val placeable = first as PlaceableItem
                val presetScreen = second as PresetScreen
                // The child is placed at the origin with the screen's layer block.
                PlacingScope.placeWithLayer(o as PlacingScope, placeable, 0, 0, presetScreen.layerBlock, 4)
                return Unit
            }
            28 -> {
                val handle = first as String?
                val publicId = second as Int?
                val builder: StringValuesBuilder = o as ParametersBuilder
                // Each parameter is appended only when present; a handle of null with publicId 42
                // yields only `public_id=42`.
                if (handle != null) {
                    builder.append("handle", handle)
                }
                if (publicId != null) {
                    builder.append("public_id", publicId.toString())
                }
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here and is treated as an insert of a persisted
                // entry.
                val dao = first as PersistedEntryDao
                val entry = second as PersistedEntry
                dao.insertAdapter.insert(o as SqlConnection, entry)
                return Unit
            }
        }
    }
}
