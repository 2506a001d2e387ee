/*
 * Collects flow values and sends each one, by the kind byte, to one of many unrelated handlers
 * that cast target and value to the types that branch expects; the one-argument constructor builds
 * kind 4, which forwards into a SendChannel. Most branches write into state held by target, such
 * as Compose lists, progress values, selections or repository flows. Kind 10 passes Listen
 * Together events to handleListenTogetherEvent, whose branches read and rewrite the controller's
 * armed, echo, barrier, suppression and start-job fields, so the order in which events arrive
 * decides what is ignored. drainPending feeds a channel's values back through emit.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each emit branch casts target to the type it needs, so callers must pair kind and target
 * correctly; a mismatch fails with ClassCastException on the first emission.
 */
class StateDispatcher(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    constructor(target: SendChannel<Any?>) : this(target, 4)

    /**
     * Reached from kind 13; a progress of exactly 0.5 or less leaves the cache untouched.
     */
    suspend fun onSwipeProgress(progress: Float) {
        if (progress > 0.5f) RotateIconCache.applyProgress(target as SwipeIconState, progress)
    }

    /**
     * The sink receives the item before the handler does, and if the sink's emit throws, the
     * handler never sees the item.
     */
    suspend fun forwardEmission(item: IndexedItem) {
        val targets = target as ForwardTargets
        (targets.sink as ItemSink).emit(item)
        (targets.handler as ItemHandler).handle(item)
    }

    /**
     * Changes the ListenTogetherController held in target: connect and close events publish to
     * eventSink, while track-change and playback events use its arming fields to decide whether a
     * host notification is an echo to ignore.
     */
    suspend fun handleListenTogetherEvent(event: ListenTogetherEvent) {
        // Used in place of a null session id or current track id.
        val s1Default = ""
        when (event) {
            is ConnectedEvent -> {
                Log.i("ListenTogether", "lt_ws_connected member=false")
                AppLogger.d("ListenTogether", "lt_ws_connected member=false")
                val controller = target as ListenTogetherController
                controller.eventSink.value =
                    ListenTogetherSeekEvent(controller.sessionId ?: s1Default, true)
            }

            is ClosedEvent -> {
                val message = "lt_ws_disconnected reason=".plus(event.reason)
                Log.w("ListenTogether", message, null)
                AppLogger.warn("ListenTogether", message, null)
                (target as ListenTogetherController).eventSink.value =
                    ListenTogetherDisconnected(event.reason)
            }

            is TrackChange -> {
                // A null track id returns before expectedTrackId is cleared, so the expectation
                // carries over to the next change.
                val trackId = event.trackId ?: return
                val controller = target as ListenTogetherController
                val currentTrackId = controller.player.currentTrack()?.id
                val sentTrackMatches = controller.armedTrackId == trackId
                val currentTrackMatches = currentTrackId == trackId
                val suppressedTrackMatches = controller.suppressedTrackId == trackId
                val latestEchoStillVisible = sentTrackMatches || currentTrackMatches || suppressedTrackMatches
                // An echo is ignored when the id matches the armed, current or suppressed track
                // and some guard is active. For example, with armedTrackId "a" and echoSent true,
                // an incoming "a" is logged and dropped, while an incoming "b" that matches
                // nothing re-arms on "b".
                if (latestEchoStillVisible && (
                        controller.echoSent ||
                            controller.awaitingBarrier ||
                            controller.echoBlocked ||
                            System.currentTimeMillis() < controller.echoBlockedUntil ||
                            suppressedTrackMatches
                        )
                ) {
                    val msg =
                        "lt_host_track_change_echo_ignored same=$trackId " +
                            "sent=${controller.echoSent} awaiting=${controller.awaitingBarrier} suppressed=$suppressedTrackMatches"
                    Log.i("ListenTogether", msg)
                    AppLogger.d("ListenTogether", msg)
                } else {
                    // Any suppression still set here names another track, because a suppressed
                    // match always takes the ignore branch, so it is cleared.
                    if (controller.suppressedTrackId != null && !suppressedTrackMatches) controller.suppressedTrackId = null
                    controller.armedTrackId = trackId
                    controller.echoSent = false
                    controller.armedAt = System.currentTimeMillis()
                }
                // Runs after both branches. A null expectedTrackId differs from any id, so the
                // sync also restarts in that case; the expectation is then cleared, so it covers
                // only one change.
                if (trackId != controller.expectedTrackId) {
                    controller.restartSync(ValueSetter(controller, 1.toByte()))
                }
                (target as ListenTogetherController).expectedTrackId = null
            }

            is OtherEvent -> {
                val controller = target as ListenTogetherController
                // Arming is reset only when no barrier is pending and no start job exists;
                // otherwise the pause is logged as ignored.
                if (!controller.awaitingBarrier && controller.startJob == null) {
                    controller.armedTrackId = null
                    controller.echoSent = false
                    controller.armedAt = 0L
                    controller.startJob?.cancel(null)
                    controller.startJob = null
                    controller.awaitingBarrier = false
                    return
                }
                Log.i("ListenTogether", "lt_host_pause_echo_ignored during_barrier")
                AppLogger.d("ListenTogether", "lt_host_pause_echo_ignored during_barrier")
            }

            is PlaybackStartEvent -> {
                val message =
                    "lt_host_playback_start trackId=".plus(event.trackId).plus(" — scheduled start")
                Log.i("ListenTogether", message)
                AppLogger.d("ListenTogether", message)
                val controller = target as ListenTogetherController
                // The earlier scheduled start is cancelled first, so a newer start replaces it
                // instead of running alongside it.
                controller.startJob?.cancel(null)
                controller.startJob = controller.scope.launch { controller.startScheduledPlayback(event) }
            }

            is PlaybackStartEvent2 -> {
                val controller = target as ListenTogetherController
                val incomingTrackId = controller.player.currentTrack()?.id
                // Arming is considered only when the current track is known, nothing is armed, no
                // block is in force and no barrier is pending.
                if (incomingTrackId != null &&
                    controller.armedTrackId == null &&
                    !controller.echoBlocked &&
                    System.currentTimeMillis() >= controller.echoBlockedUntil &&
                    !controller.awaitingBarrier
                ) {
                    val knownTrackId = controller.player.currentTrack()?.id?.trim() ?: s1Default
                    // A suppressed track, or playback requested long enough ago, leaves the echo unarmed
                    val skipArm =
                        !knownTrackId.isBlank() && (
                            controller.suppressedTrackId == knownTrackId ||
                                (
                                    (controller.armedTrackId == null || controller.echoSent) &&
                                        controller.player.isPlaying() &&
                                        controller.player.lastTickMs.longValue -
                                        controller.player.playRequestedAtMs.longValue >= 3_000L
                                    )
                            )
                    // Example: while playing, a lastTickMs of 10500 and a playRequestedAtMs of
                    // 7000 give 3500, which is at least 3000, so arming is skipped; a gap of 1200
                    // arms. A blank trimmed id never skips.
                    if (!skipArm) {
                        arm(controller, incomingTrackId)
                        return
                    }
                }
                // Reached when arming was not attempted or was skipped; only a suppressed match is
                // logged.
                if (incomingTrackId != null && controller.suppressedTrackId == incomingTrackId) {
                    val msg =
                        "lt_host_play_echo_ready_suppressed trackId=$incomingTrackId"
                    Log.i("ListenTogether", msg)
                    AppLogger.d("ListenTogether", msg)
                }
            }

            else -> {}
        }
    }

    /**
     * Makes the same field resets as the re-arm path in the TrackChange branch and adds a log
     * line.
     */
    private fun arm(controller: ListenTogetherController, pendingTrackId: String) {
        controller.armedTrackId = pendingTrackId
        controller.echoSent = false
        controller.armedAt = System.currentTimeMillis()
        val message = "lt_host_play_echo_ready_arm trackId=".plus(pendingTrackId)
        Log.i("ListenTogether", message)
        AppLogger.d("ListenTogether", message)
    }

    // Worked out from ResumeContinuation5 (its continuation: a first argument and one more saved value):
    // the values still pending in a channel are emitted in turn until it is closed.
    suspend fun drainPending(pending: kotlinx.coroutines.channels.ReceiveChannel<Any?>?) {
        // A null channel returns at once, and each received value goes back through emit, so it is
        // handled by this dispatcher's own kind.
        for (value in pending ?: return) emit(value)
    }

    suspend fun onRefreshSignal(unit: Unit) {
        val controller = target as RefreshController
        val status = controller.statusHolder.current()
        // A signal that arrives while a load is in progress is dropped, not queued; the Unit value
        // carries no data.
        if (status !is RefreshStatusLoading) controller.refresh(true)
    }

    /**
     * Chooses the branch by kind; any kind outside 0 to 14, including negative bytes, falls
     * through to the social realtime branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val manager = target as HandwritingInputManager
                if (Build.VERSION.SDK_INT >= 34) {
                    manager.requireInputMethodManager().startStylusHandwriting(manager.view as View)
                }
            }

            1 -> {
                val event = value as SessionEvent
                // Other session events are dropped; the command runs on the actions scope, so emit
                // returns before the command completes.
                if (event is SessionCommandEvent) {
                    val actions = target as SessionActions
                    actions.scope.launch(block = SessionCommandTask(actions, event.argument, event.id, null))
                }
            }

            2 -> {
                val interaction = value as Interaction
                val interactions = target as SnapshotStateList<Interaction>
                // Keeps the list of ongoing interactions: each start is added, and its end removes
                // the paired start object, so the list is empty once every press, hover and focus
                // has ended; other interaction types are ignored.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }

            3 -> forwardEmission(value as IndexedItem)

            // send suspends while the channel is full, so this collector applies the channel's
            // back-pressure to the flow.
            4 -> (target as SendChannel<Any?>).send(value)

            5 -> {
                val observer = target as PagingInvalidationObserver
                val source = observer.pagingSource as PagingSource<*, *>
                // Once the source is invalid, throwing a CancellationException ends collection as
                // a cancellation rather than a failure; otherwise the source is invalidated only
                // after the started flag has been set.
                if (source.invalid) {
                    throw CancellationException("PagingSource is invalid")
                }
                if ((observer.started as AtomicBoolean).get()) {
                    source.invalidate()
                }
            }

            6 -> onRefreshSignal(value as Unit)

            // Receivers get NullMarker.VALUE in place of null.
            7 -> (target as ProducerScope<Any?>).channel.send(value ?: NullMarker.VALUE)

            8 -> {
                // Under Lifecycle.State ordering, DESTROYED, INITIALIZED and CREATED all reset the
                // controller to its baseline, while STARTED and RESUMED do nothing.
                if ((value as Lifecycle.State) <= Lifecycle.State.CREATED) {
                    val controller = target as ScreenController
                    controller.update(controller.baseline)
                }
            }

            9 -> (target as SelectionHolder).selection.value = value as SelectionValue

            10 -> {
                val event = value as ListenTogetherEvent
                handleListenTogetherEvent(event)
            }

            11 -> {
                val input = (value as Number).toFloat()
                (target as ProgressHolder).progress.floatValue = input
            }

            12 -> {
                // trySend does not suspend; if the channel cannot take the signal, it is not
                // delivered and emit still returns.
                val unit = value as Unit
                (target as Channel<Unit>).trySend(unit)
            }

            13 -> onSwipeProgress((value as Number).toFloat())

            14 ->
                (value as Triple<*, *, *>).let {
                    // Values are truncated to Int, so 2.9 becomes 2; registration happens only
                    // when the third value is positive, with target passed as a String.
                    val first = (it.first as Number).toInt()
                    val second = (it.second as Number).toInt()
                    if ((it.third as Number).toInt() > 0) {
                        val registry = TokenBucketRegistry.buckets
                        TokenBucketRegistry.register(first, second, target as String)
                    }
                }

            else -> {
                // The list changes go through the flow update function, which recomputes the
                // lambda if another writer changes the value in between.
                val event = value as SocialRealtimeEvent
                val authState = target as SocialRepository
                val forge = authState._friendRequests
                val me = authState._friends
                val forgeAlts = authState._externalInvite
                when (event) {
                    is PresenceChanged -> me.update { current ->
                        current.map {
                            // Only the matching friend's online flag changes; the whole list is
                            // then re-sorted, so the order can shift.
                            if (it.userId == event.userId) {
                                it.copy(isOnline = event.isOnline)
                            } else {
                                it
                            }
                        }.sortedWith(
                            SelectorComparator(ComparatorByKey(22.toByte()), 20.toByte()),
                        )
                    }

                    is FriendAccepted -> {
                        val id = event.friendUserId
                        // A duplicate acceptance leaves the friend list unchanged, but the
                        // matching request is still removed below.
                        me.update { current ->
                            if (current.any { it.userId == id }) {
                                current
                            } else {
                                listOf(
                                    FriendDto(id, event.handle, null, event.displayName, null, null, event.isOnline),
                                ) + current
                            }
                        }

                        forge.update { current ->
                            current.filter { it.userId != id }
                        }
                    }

                    is FriendRequestReceivedEvent -> {
                        val id = event.fromUserId
                        // New requests are added at the front; a repeat request from the same user
                        // keeps the existing entry.
                        forge.update { current ->
                            if (current.any { it.userId == id }) {
                                current
                            } else {
                                listOf(FriendRequestDto(id, event.fromHandle, null, event.fromDisplayName, null)) + current
                            }
                        }

                        authState.repoScope.launch(block = AuthStateTask(authState, null, 4))
                    }

                    is PlaylistUpdate -> {
                        forgeAlts.value = event
                    }

                    is InviteExpired -> {
                        // Clears only when the expiry matches the invite currently held, so an
                        // expiry for an older invite leaves a newer one in place.
                        if (forgeAlts.value?.inviteId == event.inviteId) {
                            forgeAlts.value = null
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
