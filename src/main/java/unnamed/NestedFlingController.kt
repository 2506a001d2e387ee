package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.atan2

/**
 * Routes scroll deltas and flings for [scrollState] through the nested scroll
 * chain held by [coordinatorHolder] and the optional [flingBehavior] effect.
 */
class NestedFlingController(
    var scrollState: ScrollTarget,
    var flingBehavior: FlingEffect?,
    var scrollConnection: FlingConnection,
    var orientation: Mode,
    var reversed: Boolean,
    var coordinatorHolder: ScrollDispatchHolder,
    val hostNode: ScrollHostNode,
    val config: ScrollConfig,
) {

    /** True while [performFling] is running. */
    var flinging: Boolean = false

    var phase: Byte = 1

    var source: FlingScope = defaultScrollScope

    val scrollListener = ScanKey(this)

    val invalidateAction = ResultCallback7(this, 26)

    /**
     * Runs a fling with velocity [w] inside a default-priority scroll; the result is
     * the value left in the shared holder once the scroll is done.
     */
    suspend fun performFling(
        w: Long,
    ): PackedVelocity {
        // The scroll block gets this holder and may overwrite its value; the returned velocity is
        // read back from it only after the scroll is done.
        val w2 = CoroutineTarget()
        w2.value = w
        // The finally block clears this flag even when the fling throws or is cancelled.
        flinging = true
        try {
            runWithDispatcher(
                DispatchMode.Default,
                OffsetAnimationLambda(this, w2, w),
            )
        } finally {
            flinging = false
        }
        return PackedVelocity(w2.value)
    }

    /** True if the scroll target can move either way or the fling effect is active. */
    fun hasActiveScroll(): Boolean =
        scrollState.canMoveForward() || scrollState.canMoveBackward() || flingBehavior?.isActive() == true

    /** Flings with [l] along [orientation], through [flingBehavior] when [hasActiveScroll] holds. */
    fun dispatchFling(l: Long, z: Boolean, v: kotlin.coroutines.Continuation<Any?>): Any? {
        // When z is set and the connection is an InertFlingConnection, nothing is dispatched.
        if (z && scrollConnection is InertFlingConnection) {
            return Unit
        }
        val axisVelocity = PackedVelocity.copyWith(l, 0f, 0f, if (orientation == Mode.Horizontal) 1 else 2)
        val step = FlingStepLambda(this, null)
        val effect = flingBehavior
        // The effect drives the step only while there is somewhere to scroll; otherwise the step
        // runs once, directly on v.
        if (effect != null && hasActiveScroll()) {
            val o = effect.runFling(axisVelocity, step, v)
            // The suspension marker is passed up so the caller resumes later.
            if (o === COROUTINE_SUSPENDED) {
                return o
            }
        } else {
            val direct = FlingStepLambda(this, v)
            direct.velocity = axisVelocity
            val o = direct.invokeSuspend(Unit)
            if (o === COROUTINE_SUSPENDED) {
                return o
            }
        }
        return Unit
    }

    /** Lets the parent pre-consume [l], scrolls by the rest along the axis, then offers what is left to the parent. */
    fun dispatch(scope: FlingScope, l: Long, i: Int): Long {
        val parent = coordinatorHolder.node?.parentNode()
        // With no parent, nothing is pre-consumed.
        val preConsumed = parent?.preScroll(l, i) ?: 0L
        val available = OffsetMath.minus(l, preConsumed)
        // Reversal is applied on the way in and again on the way out, so consumeDelta sees content
        // direction. For example, reversed with available y=10, the scope gets -10; if it consumes
        // -10, 10 is reported.
        val consumed = reverseVector(
            packAxisVelocity(
                scope.scrollBy(
                    unpackAxisVelocity(
                        reverseVector(
                            if (orientation == Mode.Horizontal) {
                                OffsetMath.copyAxis(available, 0f, 1)
                            } else {
                                OffsetMath.copyAxis(available, 0f, 2)
                            },
                        ),
                    ),
                ),
            ),
        )
        if (hostNode.attached) {
            val viewTreeObserver: ViewTreeObserver = NodeViews.requireView(hostNode).viewTreeObserver
            try {
                // The reflective lookup is resolved once and cached for later calls.
                var method: Method? = ReflectionCache.dispatchScrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    ReflectionCache.dispatchScrollChangedMethod = method
                }
                // Any Exception here is swallowed, including a missing method or a failed invoke.
                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
                // The hidden method may be unavailable; scrolling goes on without it.
            }
        }
        // The part neither the parent nor this scroll took.
        val left = OffsetMath.minus(available, consumed)
        // The parent is looked up again after scrolling; with none, post-consumption is 0.
        val postParent = coordinatorHolder.node?.parentNode()
        val postConsumed = postParent?.postScroll(i, consumed, left) ?: 0L
        // The total is pre-consumed plus own plus post-consumed.
        return OffsetMath.plus(OffsetMath.plus(preConsumed, consumed), postConsumed)
    }

    fun reverseFloat(f: Float): Float = if (reversed) f * -1.0f else f

    fun reverseVector(l: Long): Long {
        if (reversed) {
            // Negates both packed components.
            return OffsetMath.times(-1.0f, l)
        }
        return l
    }

    /** Runs [runnable] inside a scroll on [scrollState] with the given priority. */
    suspend fun runWithDispatcher(
        dispatchMode: DispatchMode,
        runnable: suspend (ScanKey) -> Unit,
    ) {
        scrollState.runScroll(dispatchMode, ScrollBlockLambda(this, runnable, null, 27))
    }

    /** The packed component of [l] that lies on [orientation]. */
    fun unpackAxisVelocity(l: Long): Float =
        Float.fromBits((if (orientation == Mode.Horizontal) l shr 32 else l and 0xffffffffL).toInt())

    /** Packs [f] into the component that lies on [orientation]. */
    fun packAxisVelocity(f: Float): Long {
        // -0f also compares equal to 0f, so it yields 0L rather than a sign-bit pattern.
        if (f == 0f) {
            return 0L
        }
        if (orientation == Mode.Horizontal) {
            // The value goes in the high half and the low half stays 0.
            return f.toRawBits().toLong() shl 32
        }
        // The mask stops a negative float's sign from filling the high half; -1f gives
        // 0x00000000BF800000.
        return f.toRawBits().toLong() and 0xffffffffL
    }

    /** Component of [l] along [orientation] when that axis dominates, else 0. */
    fun extractMainAxis(l: Long): Float {
        // The low half holds y and the high half holds x.
        val i = (l and 0xFFFFFFFFL).toInt()
        val f = abs(Float.fromBits(i))
        val l2 = (l shr 32).toInt()
        // atan2(|y|, |x|) is the angle from the x axis, in [0, π/2].
        val d = atan2(f.toDouble(), abs(Float.fromBits(l2)).toDouble()).toFloat().toDouble()
        val d2 = orientation
        // 0.7853981633974483 is π/4, and ties count as vertical. For (x=3, y=-4) the angle is
        // 0.927, so vertical returns -4 and horizontal returns 0.
        return if (d >= 0.7853981633974483) {
            if (d2 == Mode.Vertical) Float.fromBits(i) else 0f
        } else {
            if (d2 == Mode.Horizontal) Float.fromBits(l2) else 0f
        }
    }
}
