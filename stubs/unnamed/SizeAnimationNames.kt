// Stands in for Compose animation's AnimatedContent size modifier pieces (not served for Android)
// under the short names its node MeasurePolicyCache (SizeModifierNode) uses: m73 the layout node
// base (LayoutModifierNodeWithPassThroughIntrinsics: P0 onReset, c measure), c54 the measure scope
// (d0 isLookingAhead, x layout), v44 a measurable (B measure), va5 a placeable (w width, x height),
// b54 a measure result, r32 Kotlin's EmptyMap (w its instance), kj7 the transition's deferred size
// animation (a animate; the animation is at its target at once), jj7 its state, tk the node's
// lambdas (kinds 0 and 1 place the last placeable measured outside and inside lookahead at the
// top-left corner, the size form the spring spec), o42 kind 3 the target size of a state (the
// measured size) and vk the content transition's scope the node is handed.
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.State

abstract class m73(@JvmField val nodeKind: Byte) : ModifierNode() {
    open fun P0() {
    }

    abstract fun c(scope: c54, measurable: v44, constraints: Long): b54
}

interface c54 {
    fun d0(): Boolean

    fun x(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): b54
}

interface v44 {
    fun B(constraints: Long): va5
}

open class va5(@JvmField val w: Int, @JvmField val x: Int) : IntSize(w, x)

interface b54

class r32 private constructor() : Map<Any?, Any?> by emptyMap() {
    companion object {
        @JvmField val w = r32()
    }
}

class kj7(@JvmField var targetState: Any?) {
    fun a(transitionSpec: Function1<*, *>, initial: Any?, label: Any?, targetValueByState: Function1<Any?, Any?>): jj7 =
        jj7(targetValueByState.invoke(targetState))
}

class jj7(override val value: Any?) : State<Any?>

class tk : Function1<Any?, Any?> {
    @JvmField val node: MeasurePolicyCache
    @JvmField val kind: Byte
    @JvmField val size: Long

    constructor(node: MeasurePolicyCache, kind: Byte) {
        this.node = node
        this.kind = kind
        this.size = 0L
    }

    constructor(node: MeasurePolicyCache, size: Long) {
        this.node = node
        this.kind = 2
        this.size = size
    }

    override fun invoke(p: Any?): Any? = when (kind.toInt()) {
        0 -> Density2.place(p as Density2, node.lastMeasuredB!!, 0, 0)
        1 -> Density2.place(p as Density2, node.lastMeasuredA!!, 0, 0)
        else -> SpringSpec<Any?>()
    }
}

class o42(@JvmField val node: MeasurePolicyCache, @JvmField val size: Long, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = k63(size)
}

class vk
