/*
 * Suspends a caller until the next frame and then runs onFrame, using one of three strategies
 * fixed by the constructor that built the clock. Variant 0 posts a Choreographer frame callback,
 * either directly or through a shared UiFrameDispatcher batch. Variant 1 registers a FrameAwaiter
 * with an AwaiterRegistry for a FrameSource. Variant 2 first waits on a Gate, then defers to a
 * wrapped FrameClock. In each variant the callback, registration or parked continuation is handed
 * to invokeOnCancellation, and withFrameNanos is the runtime's entry point.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

// Waits for frames from a Choreographer (variant 0), from an awaiter registry (variant 1),
// or from another clock once its gate is open (variant 2). It is the runtime's MonotonicFrameClock.
public class FrameClock : MonotonicFrameClock {
    /**
     * Set only by the constructors to 0, 1 or 2; awaitFrame treats any value other than 0 or 1 as
     * the gated path.
     */
    val variant: Byte
    /**
     * The casts in awaitFrame rely on each constructor pairing source and helper with the types
     * that variant expects.
     */
    val source: Any
    val helper: Any

    constructor(choreographer: Choreographer, dispatcher: UiFrameDispatcher) {
        variant = 0
        source = choreographer
        helper = dispatcher
    }

    constructor(frameSource: FrameSource) {
        variant = 1
        source = frameSource
        helper = AwaiterRegistry()
    }

    constructor(delegate: FrameClock) {
        variant = 2
        source = delegate
        helper = Gate(5.toByte())
    }

    /** The latch a variant-2 clock waits behind (opened when the window starts). */
    val gate: Gate get() = helper as Gate

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        when (variant.toInt()) {
            0 -> {
                val dispatcher = helper as UiFrameDispatcher
                return suspendCancellableCoroutine { continuation ->
                    val callback = ContinuationFrameCallback(continuation, this, onFrame)
                    // When the dispatcher drives this same choreographer, callbacks are queued in
                    // its list, and frameScheduled, checked under the lock, keeps concurrent
                    // callers in one frame down to a single postFrameCallback.
                    if (dispatcher.choreographer == source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingFrameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatcher)
                            }
                        }
                        continuation.invokeOnCancellation(CancelAction(dispatcher, callback, 1.toByte()))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(CancelAction(this, callback, 2.toByte()))
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { continuation ->
                    val registry = helper as AwaiterRegistry
                    val awaiter = FrameAwaiter()
                    awaiter.continuation = continuation
                    awaiter.onFrame = onFrame
                    val registration = registry.register(awaiter, source as FrameSource)
                    continuation.invokeOnCancellation(RegistrationCancelAction(registration, 1.toByte()))
                }
            }
            else -> {
                val gate = helper as Gate
                // Reading isOpen under the gate lock lets an already opened gate skip suspension
                // entirely.
                val open = synchronized(gate.lock) { gate.isOpen }
                if (!open) {
                    // While closed, the continuation is parked in gate.waiters under the same
                    // lock, and the delegate frame is awaited only after it resumes.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(gate.lock) {
                            (gate.waiters as ArrayList<Any?>).add(continuation)
                        }
                        continuation.invokeOnCancellation(CancelAction(gate, continuation, 17.toByte()))
                    }
                }
                // The delegate may itself be any variant, so a gated clock adds its wait in front
                // of whatever strategy the delegate uses.
                return (source as FrameClock).awaitFrame(onFrame)
            }
        }
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = awaitFrame(onFrame)

    /**
     * Identifies this element in a CoroutineContext under ContextKeys.frameClock.
     */
    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.frameClock
}
