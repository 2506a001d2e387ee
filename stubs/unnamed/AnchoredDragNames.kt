// Stands in for Compose Foundation's anchored-draggable node pieces (not served for Android), under the
// names TextFieldModifierNode (the lowered AnchoredDraggableNode) uses: SuspendHandler its base
// DragGestureNode (what may drag, whether enabled, the press source and the axis; the start-at-once
// check, the attach step, a drag's run and the density change it is told of; a drag's start and
// stop, which DraggableNode (ChannelFlowCollector2) takes; the node's coroutine scope), DragTargetState its
// AnchoredDraggableState (MutationLock its drag mutex; the state of the anchor an animation heads for
// is a MutableState, which TextFieldModifierNode imports as ValueHolder), DragDelta a drag's step (the packed offset moved), FloatBox Kotlin's Ref.FloatRef,
// AnchoredDragBlock and MutateLambda the inlined anchoredDrag (the block run with the state's drag
// scope, under the mutex at a priority), SpeechRecognitionContent the layout info a fling snaps by
// (AnchoredDraggableLayoutInfoProvider), NodeOwnerScope what a node reads of the layout it sits in
// (BatchFileParser.owningScope: its density and layout direction).
package unnamed

import android.content.res.Resources
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class SuspendHandler(
    @JvmField var canDrag: Function1<Any?, Boolean>,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    @JvmField var orientation: Mode,
) : Modifier.Node() {
    /** The axis drags are taken on (orientation), as the Kotlin node reads it. */
    val mode: Mode get() = orientation

    /** Whether a press starts the drag at once (startDragImmediately). */
    abstract fun hasPendingValue(): Boolean

    /** The node's own step on attaching (its onAttach). */
    open fun refreshState() {}

    /** Runs a drag: [forEachDelta] hands each step of it to the block it is given. */
    abstract suspend fun drag(forEachDelta: suspend ((DragDelta) -> Unit) -> Unit)

    /** Told when the density of the layout it sits in has changed (onDensityChange). */
    open fun onNodeUpdate() {}

    /** Told a drag started at the packed position (onDragStarted). */
    open fun requestSize(startedPosition: Long) {}

    /** Told a drag stopped, with its velocity (onDragStopped). */
    open fun dispatchEvent(event: DragStopped) {}

    private var nodeScope: CoroutineScope? = null

    /** Modifier.Node's coroutineScope: made on first use, cancelled when the node leaves its layout. */
    val scope: CoroutineScope
        get() = nodeScope ?: CoroutineScope(Dispatchers.Main.immediate + Job()).also { nodeScope = it }

    /** Hands the density change on to the node's pointer input; the stand-in keeps no pointer input node. */
    open fun invalidateNode() {}

    override fun onAttach() {
        refreshState()
    }

    override fun onDetach() {
        nodeScope?.cancel()
        nodeScope = null
    }
}

/** A drag's step: the offset it moved, packed (x's float bits high, y's low). */
class DragDelta(@JvmField val value: Long)

typealias DragTargetState = AnchoredDraggableState<*>
typealias MutationLock = CancellableJobHolder

class FloatBox {
    @JvmField var value: Float = 0.0f
}

/** anchoredDrag's block: [block] run with [state]'s drag scope (kind 1 of the merged class). */
class AnchoredDragBlock(
    @JvmField val state: AnchoredDraggableState<*>,
    @JvmField val block: suspend (oc) -> Unit,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() = block(oc(state))
}

/**
 * MutatorMutex.mutate's body (kind 5 of the merged class): takes [lock] for a mutation of [priority]
 * (cancelling a held one of lower or equal priority), runs [body] under its mutex, and lets go of it.
 */
class MutateLambda(
    @JvmField val priority: MutationPriority,
    @JvmField val lock: CancellableJobHolder,
    @JvmField val body: suspend () -> Unit,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutation = MutationHolder(priority, scope.coroutineContext[Job]!!)
        lock.claim(mutation)
        lock.mutex.lock()
        try {
            body()
        } finally {
            lock.job.compareAndSet(mutation, null)
            lock.mutex.unlock()
        }
    }
}

/**
 * Where a fling of an anchored-draggable [state] snaps: no approach, then the offset to the anchor
 * the position and velocity pick ([positionalThreshold] of the distance, [velocityThreshold] in
 * px/s). The stand-in state holds no anchors, so it stays where it is.
 */
class SpeechRecognitionContent(
    @JvmField val state: AnchoredDraggableState<*>,
    @JvmField val positionalThreshold: (Float) -> Float,
    @JvmField val velocityThreshold: Function0<*>,
) : SnapPositions {
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0.0f
    override fun calculateSnapOffset(velocity: Float): Float = 0.0f
}

/** What a node reads of the layout it sits in: the screen's density and layout direction. */
class NodeOwnerScope(@JvmField val density: DensityConverter, @JvmField val layoutDirection: LayoutDirection) {
    companion object {
        /** The one screen of the stand-in tree: the system's density, font scale and layout direction. */
        @JvmStatic
        fun of(node: Modifier.Node): NodeOwnerScope {
            val resources = Resources.getSystem()
            val rtl = resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL
            return NodeOwnerScope(ScreenDensityValue(resources.displayMetrics.density, resources.configuration.fontScale), if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr)
        }
    }
}

/** A density by its values (two are equal when their values are). */
data class ScreenDensityValue(private val densityValue: Float, private val fontScaleValue: Float) : DensityConverter {
    override fun getDensity(): Float = densityValue
    override fun getFontScale(): Float = fontScaleValue
}
