// Stands in for the parts of Compose foundation's scrolling logic (not served for Android) that
// speak of NestedFlingController (the lowered ScrollingLogic) or of its scroll step FlingStep, so
// they come in with them: FlingEffect the overscroll effect a fling runs through, FlingConnection
// the overscroll connection a scroll step goes through (InertFlingConnection none), ScanKey the
// nested scroll scope a scroll block gets, ScrollBlockLambda and DurationLambda the scroll blocks,
// AttachedModifierElement the scrollable modifier's element, ScanBase the scrollable's drag node
// (GestureTracker), withinScope and receiveSegment the drag loop's scope and wait for a segment;
// FlingHost the scrollable node as its scroll actions reach it, UserInputBlock a key scroll's block,
// settleFling onScrollStopped.
package unnamed

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

/**
 * An overscroll effect: whether it is running, and a fling of [velocity] run through it, [step]
 * doing the fling itself (lowered: the result, or the suspension marker with [continuation]
 * resumed later).
 */
interface FlingEffect {
    fun isActive(): Boolean
    fun runFling(velocity: Long, step: FlingStepLambda, continuation: Continuation<Any?>): Any?
}

/** The overscroll connection a scroll step goes through: it may take part of [delta] before and after [step]. */
interface FlingConnection {
    fun step(step: FlingStep, delta: Float): Float
}

/** No overscroll: the step gets the whole delta and its result is the result. */
class InertFlingConnection : FlingConnection {
    override fun step(step: FlingStep, delta: Float): Float = step.a(delta)
}

/** The nested scroll scope a scroll block gets: dispatchDelta scrolls through [controller]'s chain. */
class ScanKey(@JvmField val controller: NestedFlingController) {
    fun dispatchDelta(delta: Long, source: Int): Long = controller.dispatch(controller.source, delta, source)
}

/** A scroll's block: the scope it runs in becomes [controller]'s source, then [block] runs with its nested scroll scope. */
class ScrollBlockLambda(
    private val controller: NestedFlingController,
    private val block: suspend (ScanKey) -> Unit,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (FlingScope) -> Unit {
    override suspend fun invoke(scope: FlingScope) {
        controller.source = scope
        block(controller.scrollListener)
    }
}

/** A scroll by the packed [offset] through [controller]'s nested chain; the amount taken along the axis goes in [ret]. */
class DurationLambda(
    private val controller: NestedFlingController,
    private val offset: Long,
    private val ret: FloatHolder,
    completion: Continuation<*>?,
) : suspend (ScanKey) -> Unit {
    override suspend fun invoke(key: ScanKey) {
        ret.value = controller.unpackAxisVelocity(key.dispatchDelta(offset, 1))
    }
}

/** The scrollable modifier's element, kept with its settings as given. */
data class AttachedModifierElement(
    val state: ScrollTarget,
    val orientation: Mode,
    val reverseDirection: Boolean,
    val enabled: Boolean,
    val flingBehavior: FlingEffect?,
    val interactionSource: InteractionEvents?,
) : Modifier.Element

/**
 * The scrollable's drag node: the controller its drags scroll through, the trackers it feeds,
 * whether it handles events by default; a drag's steps run as one user-input scroll, and the
 * velocity it ends with is flung through the controller.
 */
abstract class ScanBase(
    @JvmField val controller: NestedFlingController,
    @JvmField val axisHolder: ScanAxisHolder,
    @JvmField val densityConverter: DensityConverter,
) : FlingHost {
    val logic: NestedFlingController get() = controller

    override val flingController: NestedFlingController get() = controller

    @JvmField val trackers = Holders()

    @JvmField var handledByDefault = false

    abstract suspend fun processFrame(scanner: NestedFlingController, event: RangeSummary)

    abstract fun collect(event: ScanResult): Boolean

    internal suspend fun scan(task: ScanTask) {
        controller.runWithDispatcher(DispatchMode.UserInput) { key -> task.runKeys(key) }
    }

    suspend fun callback(velocity: Velocity) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            controller.dispatchFling(velocity.packedValue, false, continuation)
        }
    }
}

/** The scrollable node as its scroll actions reach it (TimeoutCoroutine): the controller they scroll through. */
interface FlingHost {
    val flingController: NestedFlingController
}

/** A user-input scroll's block (a key scroll): the packed [offset] scrolled through the nested chain. */
class UserInputBlock(
    private val offset: Long,
    completion: Continuation<*>?,
) : suspend (ScanKey) -> Unit {
    override suspend fun invoke(key: ScanKey) {
        key.dispatchDelta(offset, 1)
    }
}

/** onScrollStopped: the packed [velocity] flung through the controller ([awaitHalf] is dispatchFling's mouse-wheel flag). */
suspend fun NestedFlingController.settleFling(velocity: Long, awaitHalf: Boolean) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        dispatchFling(velocity, awaitHalf, continuation)
    }
}

/** Runs [block] in a scope of its own, returning when it and its children are done. */
suspend fun <T> withinScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.coroutineScope(block)

/** The next segment queued on [channel], waiting for one. */
suspend fun receiveSegment(channel: kotlinx.coroutines.channels.ReceiveChannel<RangeSummary>): RangeSummary =
    channel.receive()
