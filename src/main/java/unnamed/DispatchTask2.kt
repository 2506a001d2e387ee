/*
 * Runs one small task chosen by variant, casting receiver and argument to the types that task
 * needs; a mismatch throws ClassCastException. The tasks cover audio routing, player state
 * updates, work cancellation, callback delivery and media loading. Variant 5 does not do its work
 * inline but posts a new DispatchTask2 with variant 6 to the watcher's handler, so the routing
 * check runs on that handler's thread. Any variant not matched explicitly falls through to the
 * ImageDownload branch.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioRouting
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.work.impl.WorkDatabase

import com.google.firebase.messaging.ImageDownload

import java.io.IOException
import java.util.Arrays
import java.util.UUID

import kotlin.jvm.internal.Ref

/** Runs one of several small tasks, selected by [variant], on [receiver] with [argument]. */
class DispatchTask2(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val variant: Byte
) : Runnable {

    override fun run() {
        when (variant.toInt()) {
            0 -> ResponseDispatcher.dispatch(receiver as ResponseTarget, argument as LongSparseArray<*>)

            1 -> {
                val registry = receiver as KeyRegistry
                val key = argument as String
                // The removal holds the lock on the keys collection itself, so it is serialized
                // with other code that locks the same collection.
                synchronized(registry.keys) {
                    registry.keys.remove(key)
                }
            }

            2 -> {
                val context = receiver as Context
                val signal = argument as ReadySignal
                // The audio manager, possibly null, is stored before the signal opens, so code
                // waiting on the signal finds the field already set.
                AudioManagers.audioManager = context.getSystemService("audio") as AudioManager?
                signal.open()
            }

            3 -> {
                val holder = receiver as ListenerHolder
                val name = argument as String
                val listener = holder.listener as PlaybackEventListener
                listener.onReleased(name)
            }

            4 -> {
                val holder = receiver as ListenerHolder
                val counters = argument as EventCounters
                val listener = holder.listener as PlaybackEventListener
                listener.onDisabled(counters)
            }

            5 -> {
                val watcher = receiver as RoutingWatcher
                val routedDevice = (argument as AudioRouting).routedDevice
                // Only a non-null routed device is forwarded; the follow-up runs as variant 6 on
                // the watcher's handler.
                if (routedDevice != null) {
                    (watcher.handler as Handler).post(DispatchTask2(watcher, routedDevice, 6))
                }
            }

            6 -> {
                val watcher = receiver as RoutingWatcher
                val device = argument as AudioDeviceInfo
                if (watcher.listener != null) {
                    val capabilities = ((watcher.owner as CallbackBridge).target as AudioOutputState).capabilitiesReceiver
                    // The comparison uses equals, so a report of the same device leaves the
                    // capabilities untouched; the new device is recorded before they are rebuilt.
                    if (capabilities != null && device != capabilities.routedDevice as AudioDeviceInfo?) {
                        capabilities.routedDevice = device
                        val context = capabilities.context as Context
                        val attributes = capabilities.attributes as AudioAttributesHolder
                        val devices = capabilities.audioDevices()
                        // Calling registerReceiver with a null receiver returns the current sticky
                        // HDMI plug intent without registering anything; that intent feeds into
                        // the rebuilt capabilities.
                        capabilities.update(
                            OutputCapabilities.from(
                                context,
                                context.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, device, devices
                            )
                        )
                    }
                }
            }

            7 -> {
                val holder = receiver as PlayerStateHolder
                // The transform is applied to the current state and stored at once, and the same
                // result is then sent through StateRunnable.
                val state = (argument as StateTransform).apply(holder.state)
                holder.state = state
                val update = StateRunnable(holder, state, 1)
                val target = holder.looperTarget as LooperTarget
                // Only post while the target's looper thread is still running.
                if (target.handler.looper.thread.isAlive) {
                    target.post(update)
                }
            }

            8 -> {
                val database = receiver as WorkDatabase
                val manager = argument as WorkManagerHandle
                val queries = database.x()
                // Each id returned by the query is cancelled separately, in the order the query
                // returns them.
                for (id in RoomCalls.runQuery(queries.db, true, false, QueryLambda(20)) as List<*>) {
                    WorkCancellation.cancel(manager, id as String)
                }
            }

            9 -> {
                val manager = receiver as WorkManagerHandle
                val id = (argument as UUID).toString()
                WorkCancellation.cancel(manager, id)
            }

            10 -> {
                val executor: TaskExecutorBase = receiver as TaskExecutor
                val task = argument as QueuedTask
                // The task is not run on the calling thread; it is wrapped together with the
                // executor and handed to the executor's worker.
                executor.worker.execute(QueuedTaskRunnable(task, executor, 1))
            }

            11 -> (receiver as CommandReceiver).handle(argument as Command)

            12 -> {
                val listeners = receiver as List<*>
                val event = argument as ChangeEvent
                // Listeners are called in list order with the same value; an exception from one
                // stops the rest from being called.
                for (listener in listeners) {
                    (listener as ValueChangeListener).onChanged(event.value)
                }
            }

            13 -> {
                val source = receiver as CallbackSource
                val error = argument as CallbackError
                (source.callback() as CallbackBridge).onError(error)
            }

            14 -> {
                val source = receiver as CallbackSource
                val result = argument as Ref.ObjectRef<*>
                val callback = source.callback()
                val element = result.element
                (callback as CallbackBridge).onResult(element)
            }

            15 -> {
                val source = receiver as CallbackSource
                val payload = argument as CallbackPayload
                (source.callback() as CallbackBridge).onResult(payload)
            }

            16 -> {
                val callback = receiver as ResponseCallback
                (callback as CallbackBridge).onResult(argument)
            }

            17 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(
                receiver as ResponseCallback,
                argument as Ref.ObjectRef<*>
            )

            18 -> CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(
                receiver as ResponseCallback,
                argument as Exception
            )

            19 -> {
                val reference = receiver as PreacquiredSession
                val format = argument as TrackFormat
                val manager = reference.manager
                // A session is acquired only while the manager's prepareCount is non-zero and the
                // reference has not been released; the reference then joins the manager's
                // preacquired collection. A null playbackLooper at this point throws.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false)
                    manager.preacquired.add(reference)
                }
            }

            20 -> {
                val bundle = receiver as PlaylistBundle
                val uri = argument as Uri
                // loadPending is cleared even when no load follows; the load runs only for the
                // tracker's primary URL or a bundle active for playback.
                bundle.loadPending = false
                if (bundle.url == bundle.tracker.primaryUrl || bundle.activeForPlayback) {
                    bundle.loadImmediately(uri)
                }
            }

            21 -> {
                val holder = receiver as ListenerHolder
                val event = argument as SourceEvent
                (holder.listener as SourceListener).eventSink.accept(event)
            }

            22 -> {
                val task = receiver as LoadTask
                (argument as LoadCoordinator).begin(task)
            }

            23 -> {
                val task = receiver as LoadTask
                val error = argument as IOException
                val coordinator = task.coordinator
                val current = coordinator.currentTask
                // Both checks must pass: the call has to run on the owner handler's looper, and
                // the failing task has to still be the coordinator's current one. Loading is then
                // cleared and the task finished before the error is dispatched.
                Checks.checkState(Looper.myLooper() == (coordinator.owner.handler as Handler).looper)
                Checks.checkState(task === current)
                coordinator.loading = false
                current.finish()
                coordinator.dispatch(LoadErrorRunnable(coordinator, error, 0))
            }

            24 -> {
                val player = receiver as PlayerCore
                val update = argument as StateUpdate
                // This start value stays in place whenever no discontinuity position is computed
                // below.
                var startPosition = -9223372036854775807L
                var positionChanged = true
                // An update is applied only when the outstanding count reaches zero. For example,
                // with 3 pending and an update carrying 2 acks, 1 remains and only the
                // discontinuity is recorded; a later update carrying 1 ack brings it to 0 and is
                // applied.
                player.pendingAcks -= update.acks
                val pending = player.pendingAcks
                // The discontinuity flag and reason persist across updates until an update is
                // applied, so an early discontinuity is not lost.
                if (update.discontinuity) {
                    player.discontinuityReason = update.reason
                    player.hasDiscontinuity = true
                }
                if (pending == 0) {
                    val timeline = update.state.timeline
                    val wasEmpty = player.playbackState.timeline.isEmpty()
                    var index = -1
                    // Masking is reset only when the timeline goes from non-empty to empty.
                    if (!wasEmpty && timeline.isEmpty()) {
                        player.maskingIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*(timeline as CompositeTimeline).children)
                        // The composite's child timelines must match the media holders one to one;
                        // the ith child is assigned to the ith holder.
                        Checks.checkState(timelines.size == player.mediaHolders.size)
                        for (i in timelines.indices) {
                            (player.mediaHolders[i] as MediaHolder).timeline = timelines[i] as MediaTimeline
                        }
                    }
                    if (player.hasDiscontinuity) {
                        val bothEmpty = update.state.timeline.isEmpty() && player.playbackState.timeline.isEmpty()
                        val samePeriod = update.state.periodKey.matches(player.playbackState.periodKey)
                        val samePosition = update.state.startPositionUs == player.playbackState.positionUs
                        // The position counts as unchanged when both timelines are empty, or when
                        // the period matches and the start equals the current position.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            index = player.currentIndex()
                            // For a non-ad period the start is shifted by the period's offset,
                            // which is looked up into the reused scratchPeriod. For example, a
                            // start of 2_000_000 µs with an offset of 500_000 µs gives 2_500_000.
                            // Ad periods, or an empty timeline, keep the raw start.
                            if (!timeline.isEmpty() && !update.state.periodKey.isAd()) {
                                val state = update.state
                                val periodKey = state.periodKey
                                val startPositionUs = state.startPositionUs
                                val uid = periodKey.uid
                                val period = player.scratchPeriod
                                timeline.getPeriod(uid, period)
                                startPosition = startPositionUs + period.offsetUs
                            } else {
                                startPosition = update.state.startPositionUs
                            }
                        }
                    } else {
                        startPosition = -9223372036854775807L
                        positionChanged = false
                    }
                    // The flag is cleared before applyState runs, so each discontinuity is
                    // reported once.
                    player.hasDiscontinuity = false
                    player.applyState(update.state, 1, positionChanged, player.discontinuityReason, startPosition, index, false)
                }
            }

            25 -> (receiver as StreamInfoConsumer).consume(argument as StreamInfoUpdate)

            26 -> {
                val tracker = receiver as RequestTracker
                val id = argument as String
                // The tracker must already be initialized. The id is removed, and a refresh runs
                // only when a current entry exists.
                Checks.checkState(tracker.initialized)
                tracker.pending.remove(id)
                if (tracker.current != null) {
                    tracker.refresh(-9223372036854775807L)
                }
            }

            27 -> {
                val refresher = receiver as PlaylistRefresher
                val request = argument as PlaylistRequest
                val holder = refresher.trackerHolder
                val uri = request.uri
                // The bundle is looked up by the request URI; a URI with no bundle is ignored.
                val entry = (holder.target as PlaylistLoader).state.bundles[uri] as PlaylistBundle?
                if (entry != null) {
                    entry.refresh(true, uri)
                }
            }

            else -> ImageDownload.a(receiver as ImageDownload, argument as CompletionSignal)
        }
    }
}
