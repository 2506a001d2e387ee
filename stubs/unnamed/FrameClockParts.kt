// Stands in for the Compose runtime and Compose UI parts that FrameClock (the app's frame clock)
// waits on, not served for Android: AndroidUiDispatcher's batch of Choreographer frame callbacks
// (UiFrameDispatcher), a frame callback that resumes a waiting coroutine with onFrame's result
// (ContinuationFrameCallback), BroadcastFrameClock's awaiters and their source (AwaiterRegistry,
// FrameAwaiter, FrameSource), a latch that frames wait behind until it opens (Gate), the
// cancellation handlers that take a waiter back out (CancelAction, RegistrationCancelAction), and
// the context key a frame clock goes under (ContextKeys).
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

object ContextKeys {
    @JvmField val frameClock: CoroutineContext.Key<*> = MonotonicFrameClock.Key
}

/** Runs the frame callbacks queued on it together, from one callback posted to its choreographer per batch. */
class UiFrameDispatcher(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField val pendingFrameCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false

    @JvmField val frameDispatcher = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(lock) {
            frameScheduled = false
            ArrayList(pendingFrameCallbacks).also { pendingFrameCallbacks.clear() }
        }
        for (callback in batch) callback.doFrame(frameTimeNanos)
    }
}

/** A frame callback that resumes the continuation with onFrame's result for the frame's time (or its failure). */
class ContinuationFrameCallback<R>(
    private val continuation: CancellableContinuation<R>,
    private val clock: FrameClock,
    private val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}

/**
 * Takes a cancelled waiter back out: kind 1 a callback queued on a UiFrameDispatcher, kind 2 a
 * callback posted to a FrameClock's choreographer, kind 17 a continuation waiting on a Gate.
 */
class CancelAction(private val owner: Any, private val waiter: Any, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind.toInt()) {
            1 -> (owner as UiFrameDispatcher).let { synchronized(it.lock) { it.pendingFrameCallbacks.remove(waiter) } }
            2 -> ((owner as FrameClock).source as Choreographer).removeFrameCallback(waiter as Choreographer.FrameCallback)
            17 -> (owner as Gate).let { synchronized(it.lock) { it.waiters.remove(waiter) } }
            else -> throw IllegalStateException("no cancel action of kind $kind")
        }
    }
}

/** Where a frame clock's frames come from: told when the first awaiter of a batch arrives, so it can send a frame. */
fun interface FrameSource {
    fun onNewAwaiters()
}

/** One coroutine waiting for a frame, and what it runs on it. */
class FrameAwaiter {
    @JvmField var continuation: CancellableContinuation<*>? = null
    @JvmField var onFrame: ((Long) -> Any?)? = null

    @Suppress("UNCHECKED_CAST")
    fun resume(frameTimeNanos: Long) {
        val c = continuation as CancellableContinuation<Any?>? ?: return
        val block = onFrame!!
        c.resumeWith(runCatching { block(frameTimeNanos) })
    }
}

/** The registration of an awaiter, to take it back out. */
class Registration(@JvmField val registry: AwaiterRegistry, @JvmField val awaiter: FrameAwaiter)

/** The awaiters of the next frame; sendFrame resumes them all with the frame's time. */
class AwaiterRegistry {
    private val lock = Any()
    private var awaiters = ArrayList<FrameAwaiter>()

    val hasAwaiters: Boolean get() = synchronized(lock) { awaiters.isNotEmpty() }

    @Suppress("UNCHECKED_CAST")
    fun register(awaiter: FrameAwaiter, source: FrameSource): Registration {
        val first = synchronized(lock) {
            awaiters.add(awaiter)
            awaiters.size == 1
        }
        if (first) source.onNewAwaiters()
        return Registration(this, awaiter)
    }

    fun remove(awaiter: FrameAwaiter) {
        synchronized(lock) { awaiters.remove(awaiter) }
    }

    fun sendFrame(frameTimeNanos: Long) {
        val batch = synchronized(lock) { awaiters.also { awaiters = ArrayList() } }
        for (awaiter in batch) awaiter.resume(frameTimeNanos)
    }
}

/** Takes a cancelled awaiter out of its registry (kind 1). */
class RegistrationCancelAction(private val registration: Registration, kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = registration.registry.remove(registration.awaiter)
}

/** A latch: closed at first (kind 5); opening it resumes every continuation waiting on it. */
class Gate(kind: Byte) {
    @JvmField val lock = Any()
    @JvmField var isOpen = false
    /** The continuations waiting for the gate to open, and the list swapped in when they are resumed. */
    @JvmField var awaiters: MutableList<Continuation<Unit>> = ArrayList()
    @JvmField var spare: MutableList<Continuation<Unit>> = ArrayList()
    @Suppress("UNCHECKED_CAST")
    val waiters: MutableList<Any?> get() = awaiters as MutableList<Any?>

    fun open() {
        val waiting = synchronized(lock) {
            isOpen = true
            ArrayList(awaiters).also { awaiters.clear() }
        }
        for (w in waiting) w.resumeWith(Result.success(Unit))
    }

    fun close() {
        synchronized(lock) { isOpen = false }
    }
}
