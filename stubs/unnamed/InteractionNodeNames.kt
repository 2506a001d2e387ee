// Stands in for the Compose Foundation and Material pieces FlowDispatcher's interaction kinds reach
// (not served for Android), under the short names the lowered code gives them: the list a source's
// interactions are kept in (dm4, androidx.collection's MutableObjectList: content a, size b), an
// indication's interaction state (kq3, its flags b), the press offset mapper (q34), the ripple node
// (ci) with its state layer (xu0) and the state layer's default tween (d76), and a pressed-state node
// (nf7). No first-commit caller builds these kinds, so nothing implements the node interfaces.
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** MutableObjectList: the elements in a[0 until b]; b(element) adds, l(element) removes the first equal one. */
class dm4 {
    @JvmField var a: Array<Any?> = arrayOfNulls(16)
    @JvmField var b = 0

    fun b(element: Any?): Boolean {
        if (b == a.size) a = a.copyOf(b * 2)
        a[b++] = element
        return true
    }

    fun l(element: Any?): Boolean {
        val index = (0 until b).firstOrNull { a[it] == element } ?: return false
        System.arraycopy(a, index + 1, a, index, b - index - 1)
        a[--b] = null
        return true
    }
}

/** The interaction state of an indication: b takes its flags (focus 1, hover 2, press 4). */
interface kq3 {
    val b: Flags

    interface Flags {
        fun i(flags: Int)
    }
}

/** Maps presses by an offset (a); b holds each press seen and the shifted press made for it. */
interface q34 {
    val a: Offset
    val b: Any?
}

/** A ripple node: S whether presses make ripples here (V0 adds one, else T takes the press), its state layer P made from L and O. */
interface ci {
    val S: Boolean
    val T: dm4
    val L: Any?
    val O: Any?
    var P: xu0?

    fun V0(interaction: PressInteraction)
}

/** A ripple's state layer: w and x as its node gives them (x run when the top interaction changes), y the alpha animatable, z the interactions, A the top one. */
class xu0 {
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
    @JvmField var A: Any? = null
}

/** The action a state layer runs (invoke) before it animates to a new interaction. */
interface qt1 {
    operator fun invoke()
}

object d76 {
    /** The state layer's default tween: 15 ms, linear. */
    @JvmField val a = TweenSpec<Float>(15, 0, LinearEasing)
}

/** A node that keeps whether it is pressed (N). */
interface nf7 {
    var N: Boolean
}
