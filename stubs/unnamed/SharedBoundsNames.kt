// Stands in for Compose animation's shared bounds (not served for Android) under the short names the
// lowered player screens keep for them, as PlayerScreens.playerContainerModifier builds
// Modifier.sharedBounds: ft6 an overlay clip of a shape, om4 the scatter map its ScaleToBounds cache
// is kept in (ot6.b, keyed by content scale and then alignment), cb6 a ScaleToBounds resize mode,
// dt6.a ResizeMode's companion, pj7 an animated scope's transition (hl.a), fk.O the default bounds
// transform, it6 and ht6 the shared-bounds and enter/exit elements, we5 the element's enabled check,
// tp0/wg1 ContentScale (a view of wv3) and its Crop (a) and FillWidth (c). The stand-in moves nothing
// between screens: s53.l keeps each element on the node as given.
package unnamed

import androidx.collection.MutableScatterMap

/** SharedTransitionScope.OverlayClip of a shape. */
class ft6(@JvmField val shape: y76)

/** A MutableScatterMap (androidx.collection, served) under its short name: g get, n set. */
class om4 {
    private val map = MutableScatterMap<Any?, Any?>()

    fun g(key: Any?): Any? = map[key]

    fun n(key: Any?, value: Any?) {
        map[key] = value
    }
}

/** The cache of ScaleToBounds resize modes, by content scale and then alignment. */
object ot6 {
    @JvmField val b = om4()
}

/** ContentScale under the short name tp0: a view of wv3. */
interface tp0 : wv3

private fun packScale(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

private fun height(size: Long): Float = Float.fromBits(size.toInt())

object wg1 {
    /** ContentScale.Crop: the larger ratio on both axes, so the source covers the destination. */
    @JvmField val a: tp0 = object : tp0 {
        override fun getScaleRatio(srcSize: Long, dstSize: Long): Long {
            val scale = maxOf(width(dstSize) / width(srcSize), height(dstSize) / height(srcSize))
            return packScale(scale, scale)
        }
    }

    /** ContentScale.FillWidth: the width ratio on both axes. */
    @JvmField val c: tp0 = object : tp0 {
        override fun getScaleRatio(srcSize: Long, dstSize: Long): Long {
            val scale = width(dstSize) / width(srcSize)
            return packScale(scale, scale)
        }
    }
}

/** A ScaleToBounds resize mode (its content scale and alignment are the cache keys it is kept under). */
class cb6

/** SharedTransitionScope.ResizeMode. */
class dt6 private constructor() {
    companion object {
        @JvmField val a = dt6()
    }
}

/** The transition an animated visibility scope runs (hl.a): a its transition state (o the current state), d its target state. */
class pj7(initial: Any?) {
    class State(@JvmField var current: Any?) {
        fun o(): Any? = current
    }

    @JvmField val a = State(initial)
    @JvmField val d: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)

    /** d under the name the visibility layout (ItemRangeFunction) reads it by. */
    @JvmField val state: androidx.compose.runtime.MutableState<Any?> = d
}

/** BoundsTransform; O is the default one. */
class fk private constructor() {
    companion object {
        @JvmField val O = fk()
    }
}

/** The shared-bounds element: its state, transition, bounds transform, scope, overlay flag, clip, z-index and enabled check. */
class it6(
    @JvmField val state: et6,
    @JvmField val transition: pj7,
    @JvmField val boundsTransform: fk,
    @JvmField val scope: jt6,
    @JvmField val renderInOverlay: Boolean,
    @JvmField val clip: ft6,
    @JvmField val zIndex: Float,
    @JvmField val enabled: we5,
)

/** The enter/exit element of a shared-bounds node: its animated scope, enter and exit, state and resize mode. */
class ht6(
    @JvmField val scope: hl,
    @JvmField val enter: r42,
    @JvmField val exit: l62,
    @JvmField val state: et6,
    @JvmField val resizeMode: cb6,
)

/** The shared element's enabled check: Compose's default, always on. */
class we5(@JvmField val kind: Byte) : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
