// Stands in for Material 3's button elevation animation (not served for Android) under the short names
// ScaleAnimationJob (its elevation effect) uses: bv0 the elevations it starts from (b pressed, c hovered),
// ck's value state (e), xs5 a press at a packed offset (x's float bits high, y's low), and s22.a
// animateElevation: as every animation of the stand-ins, the elevation reaches its target at once.
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class bv0(@JvmField val b: Float, @JvmField val c: Float)

/** Animatable's value as a state. */
val <T> ck<T>.e: State<T>
    get() = object : State<T> {
        override val value: T get() = this@e.value
    }

fun xs5(packedPosition: Long): xs5 =
    PressInteraction.Press(Offset(Float.fromBits((packedPosition shr 32).toInt()), Float.fromBits(packedPosition.toInt())))

object s22 {
    /** animateElevation from one interaction's elevation to another's: the value is the target at once. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun a(animatable: ck<xx1>, target: Float, from: n63?, to: n63) = animatable.f(xx1(target))
}
