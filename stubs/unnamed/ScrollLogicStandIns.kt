// Stands in for the parts of Compose foundation's scrolling logic that NestedFlingController (the
// lowered ScrollingLogic) talks to, not served for Android, under the names the code uses:
// ScrollTarget the scrollable state (which way it can still move; a scroll taken at a priority),
// FlingScope the scope a scroll runs in (scrollBy, with DefaultScrollScope the no-op one),
// ScrollDispatchHolder the nested-scroll dispatcher holding its node, ScrollHostNode the
// scrollable modifier node, SyncHost the one whose drag-stop reference (ReceiverCallback) launches
// its fling in the dispatcher's scope, and NodeViews its view lookup, ScrollConfig the platform scroll config,
// CoroutineTarget the packed velocity a fling block leaves behind, Velocity (PackedVelocity) a
// boxed packed velocity, OffsetMath the packed Offset arithmetic, ReflectionCache the looked-up
// ViewTreeObserver method, SelectorLambda and SelectorCallback the default lambdas kept with it, InteractionEvents the
// interaction source. (The parts that speak of NestedFlingController are in ScrollLogicParts.kt.)
package unnamed

import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import java.lang.reflect.Method

/** A scrollable state: whether it can still move either way, and a scroll taken at [mode]'s priority. */
interface ScrollTarget {
    fun canMoveForward(): Boolean
    fun canMoveBackward(): Boolean
    suspend fun runScroll(mode: DispatchMode, block: suspend (FlingScope) -> Unit)
}

/** The scope a scroll runs in: scrollBy moves by [pixels] and gives back what it consumed (a under ic6's name). */
interface FlingScope : ic6 {
    fun scrollBy(pixels: Float): Float

    override fun a(pixels: Float): Float = scrollBy(pixels)
}

/** The scope used while no scroll runs: it takes every delta as consumed. */
class DefaultScrollScope : FlingScope {
    override fun scrollBy(pixels: Float): Float = pixels
}

/** The nested-scroll dispatcher: the node it is attached to, null while detached. */
class ScrollDispatchHolder {
    @JvmField var node: NestedScrollNode? = null

    /** The coroutine scope of the node it is attached to (a detached dispatcher has none). */
    fun scope(): kotlinx.coroutines.CoroutineScope =
        checkNotNull(node) { "the dispatcher is not attached to a nestedScroll node" }.coroutineScope
}

/** The scrollable modifier node; attached while it sits in a layout node's chain. */
abstract class ScrollHostNode : Modifier.Node() {
    val attached: Boolean get() = isAttached
}

/** A scrollable node as its drag-stop reference reaches it: the dispatcher whose scope a fling runs in. */
abstract class SyncHost(@JvmField val scopeOwner: ScrollDispatchHolder) : FlingHost

object NodeViews {
    /** The Android view hosting [node]; the stand-in keeps no view per node, so none is found. */
    @JvmStatic
    fun requireView(node: Modifier.Node): View =
        throw IllegalStateException("Cannot get View because the Modifier node is not currently attached.")
}

/** The platform's scroll settings the scrollable takes. */
interface ScrollConfig

/** The packed velocity a fling block reads and leaves behind. */
class CoroutineTarget {
    @JvmField var value: Long = 0L
}

/**
 * A velocity boxed as one long: x's float bits in the high 32 bits, y's in the low 32 bits
 * (PackedVelocity is the same box).
 */
class Velocity(@JvmField val packedValue: Long) {
    constructor(x: Float, y: Float) : this(TextUnitPacking.pack(x, y))

    override fun equals(other: Any?): Boolean = other is Velocity && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "(${xOf(packedValue)}, ${yOf(packedValue)}) px/sec"

    companion object {
        @JvmStatic fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        /** [packed] with x and y replaced, except where [mask] keeps them: bit 1 keeps x, bit 2 keeps y. */
        @JvmStatic fun pack(packed: Long, x: Float, y: Float, mask: Int): Long =
            TextUnitPacking.pack(if (mask and 1 != 0) xOf(packed) else x, if (mask and 2 != 0) yOf(packed) else y)

        /** The same as [pack], under the name the fling code uses. */
        @JvmStatic fun copyWith(packed: Long, x: Float, y: Float, mask: Int): Long = pack(packed, x, y, mask)

        /** A boxed velocity of [packed]'s y alone. */
        @JvmStatic fun vertical(packed: Long): Velocity = Velocity(pack(packed, 0f, 0f, 2))
    }
}

typealias PackedVelocity = Velocity

/** Arithmetic on Offsets packed as longs (x's float bits high, y's low). */
object OffsetMath {
    @JvmStatic fun plus(a: Long, b: Long): Long =
        TextUnitPacking.pack(Velocity.xOf(a) + Velocity.xOf(b), Velocity.yOf(a) + Velocity.yOf(b))

    @JvmStatic fun minus(a: Long, b: Long): Long =
        TextUnitPacking.pack(Velocity.xOf(a) - Velocity.xOf(b), Velocity.yOf(a) - Velocity.yOf(b))

    @JvmStatic fun times(factor: Float, packed: Long): Long =
        TextUnitPacking.pack(Velocity.xOf(packed) * factor, Velocity.yOf(packed) * factor)

    /** [packed] with the other axis set to [value]: mask 1 keeps x (y becomes value), mask 2 keeps y. */
    @JvmStatic fun copyAxis(packed: Long, value: Float, mask: Int): Long =
        if (mask and 1 != 0) TextUnitPacking.pack(Velocity.xOf(packed), value)
        else TextUnitPacking.pack(value, Velocity.yOf(packed))
}

object ReflectionCache {
    /** ViewTreeObserver.dispatchOnScrollChanged, once looked up. */
    @JvmField var dispatchScrollChangedMethod: Method? = null
}

/** A default lambda kept with the scrollable; kind tells which. */
class SelectorLambda(@JvmField val kind: Byte)

/** A default callback kept with the scrollable; kind tells which. */
class SelectorCallback(@JvmField val kind: Byte)

/** The interaction source a scrollable reports its drags to. */
interface InteractionEvents : MutableInteractionSource
