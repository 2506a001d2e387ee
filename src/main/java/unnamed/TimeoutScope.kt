/*
 * Acts as a continuation tied to a pointer handler node, letting suspended pointer code wait for
 * events with a timeout. awaitMode stores its continuation and pass mode. runWithTimeout starts a
 * timer on the owner's scope that fails that stored continuation with WaitTimedOutException, and
 * it cancels the timer when block ends. runWithTimeoutOrNull maps that exception to null. When the
 * scope completes, resumeWith deregisters it from the owner under its lock before forwarding the
 * result. centeringOffset separately computes a packed centering offset from the owner's sizes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TimeoutScope(
    val owner: PointerHandlerNode,
    val completion: CancellableContinuation<Any?>
) : DensityProvider by owner,
    Continuation<Any?> {
    /**
     * Set by awaitMode, and the timeout timer fails whatever continuation is stored here when it
     * fires.
     */
    var pending: CancellableContinuation<PointerEventData>? = null
    var mode: PointerPass = PointerPass.Main
    /**
     * Coroutines using this continuation get no dispatcher or Job from it.
     */
    override val context: CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    val rootLayout: PointerViewConfiguration
        get() = hostOf(owner).defaults

    suspend fun awaitMode(newMode: PointerPass): PointerEventData =
        suspendCancellableCoroutine { cont ->
            mode = newMode
            pending = cont
        }

    // Half of the amount by which the target size exceeds the bounds on each axis, packed into a Long.
    fun centeringOffset(): Long {
        val intrinsicSize = owner.sizeToPx(rootLayout.targetSize())
        var x = owner.boundsSize shr 32
        var y = intrinsicSize shr 32
        // Uses the high halves, with the target as Float bits and the bounds as Int. For example,
        // a target of 100f and bounds of 60 give (100 - 60) / 2 = 20f, while a target of 50f gives
        // max(0, -10) / 2 = 0.
        val startY = Math.max(0f, Float.fromBits(y.toInt()) - x.toInt()) / 2.0f
        x = intrinsicSize and 4294967295L
        y = owner.boundsSize and 4294967295L
        // The low halves are handled the same way, so each axis is clamped at zero separately.
        val horizontalPadding =
            Math.max(0f, Float.fromBits(x.toInt()) - y.toInt()) / 2.0f
        // The first value's bits go in the high 32 bits and the second's in the low 32, and the
        // mask keeps sign bits from spilling into the high half.
        return startY.toRawBits().toLong() shl 32 or
            (horizontalPadding.toRawBits().toLong() and 4294967295L)
    }

    suspend fun <T> runWithTimeout(
        timeMillis: Long,
        block: suspend TimeoutScope.() -> T
    ): T {
        // A non-positive timeout fails the pending wait at once.
        if (timeMillis <= 0L) {
            // This does not return, so the timer below is still launched and block still runs.
            pending?.resumeWithException(WaitTimedOutException(timeMillis))
        }
        val timeoutJob =
            owner.launchScope().launch {
                delay(timeMillis)
                pending?.resumeWithException(WaitTimedOutException(timeMillis))
            }
        try {
            return block()
        } finally {
            // Cancelling in finally stops a timer that has not fired once block returns or throws,
            // so it cannot fail a later wait.
            timeoutJob.cancel(TimeoutJobCancelled)
        }
    }

    suspend fun <T> runWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend TimeoutScope.() -> T
    ): T? =
        try {
            runWithTimeout(timeMillis, block)
        } catch (e: WaitTimedOutException) {
            null
        }

    override fun resumeWith(result: Result<Any?>) {
        val owner = owner
        // Deregistration finishes before completion resumes, so the owner no longer lists this
        // scope when resumed code runs.
        synchronized(owner.lock) {
            owner.activeScopes.remove(this)
        }
        completion.resumeWith(result)
    }
}
