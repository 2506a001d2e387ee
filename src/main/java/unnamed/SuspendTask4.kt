/*
 * Packs many small suspending actions into one function object whose numeric kind picks the action
 * that runs when it is invoked. Each constructor stores a kind plus the two operands subject and
 * target, or fixes the kind itself and uses flag as an extra input. invoke casts the operands to
 * whatever its branch expects, so the constructor arguments must match the kind or the cast fails
 * at call time. Several branches also read the invoke argument, treating it as a producer or
 * coroutine scope.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import android.util.Log
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.InteractionSource
import android.view.textclassifier.TextClassifier
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.withTransaction
import com.talvador.music.data.playlistpaging.PlaylistPagingDatabase
import music.aoi.shared.api.UserPlaybackStateDto

/**
 * Several small coroutine bodies in one class; [kind] selects which one runs.
 */
class SuspendTask4 : suspend (Any?) -> Any? {
    /**
     * Branch selector; any value outside 0..28, negatives included, falls through to the last
     * branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Second operand, fixed at construction; the type it must have depends on kind.
     */
    @JvmField
    val target: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * First operand; stays null with the two-argument constructor, so a branch that casts it to a
     * non-null type fails for objects built that way.
     */
    @JvmField
    var subject: Any? = null

    /**
     * General form, usable for any kind that reads both operands.
     */
    constructor(subject: Any?, target: Any?, kind: Byte) {
        this.kind = kind
        this.subject = subject
        this.target = target
    }

    /**
     * Leaves subject null and flag false.
     */
    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 28, so invoke later sets playWhenReady on the player to flag.
     */
    constructor(player: ExoPlayer?, flag: Boolean) {
        kind = 28
        target = player
        this.flag = flag
    }

    /**
     * Fixes kind 27; flag chooses between the info log and the warning check on the event.
     */
    constructor(flag: Boolean, track: TrackInfo2?, event: LyricsState?) {
        kind = 27
        this.flag = flag
        subject = track
        target = event
    }

    /**
     * Returns Unit for most branches, null for 6, 9, 15 and 25, and the value of the inner call or
     * receive for 18, 22 and 23.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        val target = this.target
        return when (kind.toInt()) {
            // Clears the cache before assigning the fixed message, so if clearing throws, the
            // holder keeps its old value.
            0 -> {
                (subject as OfflineStore).clearPlaybackCache()
                (target as wm4<Any?>).value =
                    "\u0412\u0441\u0435 \u0441\u043a\u0430\u0447\u0430\u043d\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438 \u0443\u0434\u0430\u043b\u0435\u043d\u044b."
                Unit
            }
            // Copies the four fields of values onto animatable, with d written to c and c written
            // to d, and only then calls its no-argument b.
            1 -> {
                val animatable = subject as mc2
                val values = target as jc2
                val first = values.a
                val second = values.b
                val fourth = values.d
                val third = values.c
                animatable.a = first
                animatable.b = second
                animatable.c = fourth
                animatable.d = third
                animatable.b()
                Unit
            }
            2 -> {
                (subject as mc2).a(target as n63)
                Unit
            }
            // Suspends until the flow completes; the invoke argument must be the producer scope
            // handed to the collector.
            3 -> {
                val scope = input as ProducerScope<Any?>
                (target as Flow<Any?>).collect(ng(scope, 7))
                Unit
            }
            4 -> {
                // A new empty list on every invocation, passed to the collector together with the
                // holder.
                val list = ArrayList<Any?>()
                val flow = (subject as InteractionSource).interactions
                flow.collect(nf2(list, target as wm4<Any?>, 0))
                Unit
            }
            5 -> {
                (subject as SocialRepository).removeFriend((target as FriendDto).userId)
                Unit
            }
            6 -> {
                // The shared flow is looked up from the holder's nested field, then collected
                // until it ends.
                val shared = c98.d((subject as hb1).w.i)
                shared.w.collect(ng(target as ks2, 8))
                zq1.c()
                // Null is returned only after collection finishes and zq1.c() has run.
                null
            }
            7 -> {
                (subject as PointerScope).awaitEachGesture(og3(target as IndexedList, null, 0))
                Unit
            }
            8 -> {
                val scope = input as f55
                val holder = (target as xh3).c
                holder.g.G(0, kc(holder, scope, null, 6))
                Unit
            }
            9 -> {
                gc5.a(subject as SharedFlow<Any?>, target as suspend (Any?) -> Any?)
                zq1.c()
                null
            }
            10 -> {
                // The transaction runs on the repository's own paging database and receives both
                // the list and the repository.
                val repository = subject as LibraryStore
                val database: PlaylistPagingDatabase = repository.pagingDatabase
                database.withTransaction(TransactionTask(target as ArrayList<*>, repository, null, 1))
                Unit
            }
            11 -> {
                (subject as TrackActions).perform(target as String)
                Unit
            }
            12 -> {
                val state = (target as StateUpdatedEvent).state
                (subject as ListenTogetherController).syncTracks(state, "state_updated")
                Unit
            }
            13 -> {
                val flow = (subject as ScreenStateHolder).store.state
                flow.collect(StateCollector(target as wm4<Any?>, 1))
                Unit
            }
            14 -> {
                // Called with 1200 before the notice is posted, so posting waits for whatever that
                // call does.
                jm7.s(1200L)
                LyricsNotice.postNotice(subject as String?, target as String?)
                Unit
            }
            15 -> {
                (subject as SharedFlow<Any?>).collect(ng(target as lj4, 11))
                zq1.c()
                null
            }
            16 -> {
                jm7.s(1000L)
                Logger2.get().debug(
                    NetworkTag.tag,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (target as ProducerScope<Any?>).trySend(fg1(7))
                Unit
            }
            17 -> {
                val state = (subject as NestedFlingController).scrollState
                state.runScroll(DispatchMode.UserInput, target as suspend (FlingScope) -> Unit)
                Unit
            }
            18 -> {
                // The helper job only lives while waiting for the next element.
                val job = lu8.I(input as CoroutineScope, null, null, sr(2, null, 25), 3)
                // The finally cancels the helper job whether receive returns, throws or is
                // cancelled; the received element becomes the result.
                try {
                    (target as ReceiveChannel<*>).receive()
                } finally {
                    job.cancel(null)
                }
            }
            19 -> {
                val loading = target as wm4<Any?>
                // The finally resets loading to false even when the refresh throws, so the flag
                // cannot stay true after a failed refresh.
                loading.value = true
                try {
                    (subject as LibraryStore).refreshFromBackend()
                } finally {
                    loading.value = false
                }
                Unit
            }
            20 -> {
                vn5.m((subject as u35).j).collect(c35(target as ProducerScope<Any?>, 1))
                Unit
            }
            21 -> {
                (subject as u35).c.collect(ng(target as Channel<Any?>, 12))
                Unit
            }
            22 -> {
                (subject as suspend (Any?) -> Any?).invoke(target)
            }
            23 -> {
                val classifier = subject as TextClassifier?
                if (classifier != null) {
                    (target as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }
            24 -> {
                val dto = target as UserPlaybackStateDto
                val manager = subject as PlaybackSyncManager
                val activeDeviceId = dto.activeDeviceId
                // Fall back to the reporting device when no active device is set.
                val deviceId = if (o47.q0(activeDeviceId)) dto.deviceId else activeDeviceId
                manager.handleRemotePause(deviceId, dto.deviceLabel, "ws_active")
                Unit
            }
            25 -> {
                (subject as SharedFlow<Any?>).collect(PlaybackStateSync(target as PlaybackSyncManager, 1))
                zq1.c()
                null
            }
            26 -> {
                val counter = target as TickCounter
                val scope = input as CoroutineScope
                // Advances the counter every 120 ms while the scope is active.
                while (n59.isActive(scope)) {
                    jm7.s(120L)
                    counter.update(counter.current() + 1)
                }
                Unit
            }
            27 -> {
                val track = subject as TrackInfo2?
                if (flag) {
                    Log.i("AoiPlayer", "lyrics_available trackId=" + track?.id + " streamId=" + track?.streamId)
                } else {
                    val event = target as LyricsState?
                    if (event is LyricsMissingEvent || event is LyricsState.ErrorResult) {
                        val state = describeState(event)
                        Log.w(
                            "AoiPlayer",
                            "lyrics_unavailable trackId=" + track?.id + " streamId=" + track?.streamId +
                                " provider=" + track?.provider + " state=" + state
                        )
                    }
                }
                Unit
            }
            28 -> {
                // Any Throwable from the cast or the setter is discarded, and Unit is returned
                // either way.
                try {
                    (target as ExoPlayer).playWhenReady = flag
                } catch (ignored: Throwable) {
                }
                Unit
            }
            else -> {
                // Same pattern as kind 4, but over the ql4 source and with 1 as the last nf2
                // argument.
                val list = ArrayList<Any?>()
                val flow = (subject as ql4).interactions
                flow.collect(nf2(list, target as wm4<Any?>, 1))
                Unit
            }
        }
    }
}
