// Stands in for the Compose runtime's Recomposer internals (its state lock, work waiter, invalidated
// compositions, paused frame clock and movable-content bookkeeping are private in the served runtime) as
// the lowered window recomposer reaches them (LifecycleCallbacks, QueueFlushCoroutine, ActionRunner):
// ActionDispatcher2 the recomposer's state, whose frame awaiters wait on the served BroadcastFrameClock;
// ComposableUnit a served ControlledComposition under the calls the loop makes; FrameWorkCallback one
// frame's recompose-and-apply; PackedSetWrapper the modified-values set view; PairList, snapshotList and
// emptyPairList the object lists of removed movable content; PendingEntry and EntryState the
// movable-content reference and state; FrameCounterState, FrameSignal and ResetAction the per-frame counter and
// signal reset after each frame; CoroutineScope2, LifecycleEventListener and LifecycleSource the window
// recomposer's scope and its lifecycle observer's types.
package unnamed

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.ControlledComposition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** A removed movable content's reference and the state kept for it (the served ones are internal API). */
class PendingEntry
class EntryState

/** The recomposer's state as its run loop and lifecycle observer reach it. */
class ActionDispatcher2 {
    @JvmField val lock = Any()
    /** The frame clock is paused (ON_STOP) until the next start resumes the waiter. */
    @JvmField var pendingResume = false
    /** The run loop parked until work comes. */
    @JvmField var workWaiter: CancellableContinuation<Unit>? = null
    /** The compositions invalidated since the last frame. */
    @JvmField val pending = ArrayList<Any>()
    /** The compositions whose changes failed. */
    @JvmField val failed = ArrayList<ComposableUnit>()
    /** Removed movable content waiting to be reinserted or discarded, and the states kept for it. */
    @JvmField val queued = ArrayList<PendingEntry>()
    @JvmField val states = HashMap<PendingEntry, EntryState>()
    @JvmField val links = Links()
    @JvmField val tracked = HashMap<Any?, Any?>()
    @JvmField val frameState = FrameCounterState()
    @JvmField var closed = false
    /** withFrameNanos awaiters of the compositions; a new awaiter wakes the loop (ActionRunner). */
    @JvmField val frameClock = BroadcastFrameClock { ActionRunner(this, 0).invoke() }

    class Links {
        @JvmField val forward = HashMap<Any?, Any?>()
        @JvmField val reverse = HashMap<Any?, Any?>()
    }

    private fun hasFrameAwaitersLocked(): Boolean = !pendingResume && frameClock.hasAwaiters

    /** Whether the loop has anything to do (the scheduling work). */
    fun hasWork(): Boolean = synchronized(lock) { pending.isNotEmpty() || hasFrameAwaitersLocked() }

    /** Whether a frame is needed for the work. */
    fun hasFrameWork(): Boolean = synchronized(lock) { pending.isNotEmpty() || hasFrameAwaitersLocked() }

    /** Under the lock: the parked loop when there is work for it, taken out. */
    fun takeWaiter(): CancellableContinuation<Unit>? =
        if (!closed && hasWork()) workWaiter.also { workWaiter = null } else null

    /** A new frame awaiter: the parked loop is woken. */
    fun dispatch() {
        synchronized(lock) { takeWaiter() }?.resumeWith(Result.success(Unit))
    }

    /** A composition whose changes were abandoned. */
    fun unregister(unit: ComposableUnit) {
        failed.add(unit)
    }

    /** Cancels the recomposer: the parked loop ends. */
    fun close() {
        synchronized(lock) {
            closed = true
            workWaiter.also { workWaiter = null }
        }?.cancel()
    }
}

/** A composition the recomposer drives, handed on to the served ControlledComposition. */
class ComposableUnit(@JvmField val composition: ControlledComposition) {
    fun recompose(): Boolean = composition.recompose()
    fun applyChanges() = composition.applyChanges()
    /** Its changes are given up. */
    fun dispose() = composition.abandonChanges()
    /** Its applied changes are complete. */
    fun release() = composition.changesApplied()
}

/** One frame of the run loop: frame awaiters get the frame, the invalidated compositions recompose and apply. */
class FrameWorkCallback(
    private val flow: ActionDispatcher2,
    private val modified: PackedSet,
    private val composed: PackedSet,
    private val toRecompose: ArrayList<Any>,
    private val toInsert: ArrayList<Any>,
    private val toLateApply: PackedSet,
    private val toApply: ArrayList<Any>,
    private val toComplete: PackedSet,
    @Suppress("UNUSED_PARAMETER") modifiedView: PackedSetWrapper,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        if (flow.frameClock.hasAwaiters) flow.frameClock.sendFrame(frameTimeNanos)
        QueueFlushCoroutine.drainInto(toRecompose, flow)
        modified.clear()
        composed.clear()
        try {
            for (unit in toRecompose) {
                unit as ComposableUnit
                if (unit.recompose()) toApply.add(unit)
                composed.add(unit)
            }
            toRecompose.clear()
            for (unit in toApply) {
                (unit as ComposableUnit).applyChanges()
                toComplete.add(unit)
            }
            toApply.clear()
            toComplete.set.forEach { (it as ComposableUnit).release() }
            toComplete.clear()
            composed.clear()
        } catch (e: Throwable) {
            QueueFlushCoroutine.clearAll(flow, toRecompose, toInsert, toApply as ArrayList<ComposableUnit>, toLateApply, toComplete, modified, composed)
            throw e
        }
    }
}

/** The modified-values set as a set view (the served set's asMutableSet). */
class PackedSetWrapper(@JvmField val set: PackedSet) {
    @JvmField val view: MutableSet<Any> = set.set.asMutableSet()
}

/** An object list as the loop reads it: its array and the count in use. */
class PairList(capacity: Int) {
    @JvmField var content = arrayOfNulls<Any?>(capacity)
    @JvmField var size = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(size * 2, size + 1))
        content[size++] = element
    }
}

@JvmField val emptyPairList = PairList(0)

/** A copy of the list as an object list. */
fun snapshotList(list: List<*>): PairList = PairList(list.size).also { copy -> list.forEach { copy.add(it) } }

/** The frame's counter and its signal, reset after each frame. */
class FrameCounterState {
    @JvmField val counter = AtomicInteger()
    @JvmField val signal = FrameSignal()
}

class FrameSignal {
    @JvmField @Volatile var value: Any? = null

    fun update(action: (Any?) -> Any?) {
        synchronized(this) { value = action(value) }
    }
}

/** Resets a signal to no value. */
class ResetAction(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}

/** The scope the window recomposer runs in; launch takes the loop's suspend block. */
interface CoroutineScope2 : CoroutineScope {
    fun launch(start: CoroutineStart, block: suspend (Any?) -> Any?): Job =
        CoroutineLauncher.launch(this, null, start, block, 1)
}

/** The lifecycle owner an observer is told about. */
interface LifecycleSource : LifecycleOwner

/** A lifecycle event observer under the lowered names of its owner and event. */
interface LifecycleEventListener : LifecycleEventObserver {
    fun onStateChanged(source: LifecycleSource, event: LifecycleEvent)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        onStateChanged(source as? LifecycleSource ?: object : LifecycleSource, LifecycleOwner by source {}, LifecycleEvent.of(event))
}
