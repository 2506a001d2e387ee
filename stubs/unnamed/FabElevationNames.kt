// Stands in for Material 3's floating action button elevation animation (not served for Android) under
// the names FloatAnimator (its FloatingActionButtonElevationAnimatable) gives it: DrawConfig the
// Interaction, ItemVariant and SpacingZero HoverInteraction.Enter and FocusInteraction.Focus, the
// animatable's value as a state (valueState) and StateAnimations.animateBetween (animateElevation):
// as every animation of the stand-ins, the elevation reaches its target at once.
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State

typealias DrawConfig = Interaction
typealias ItemVariant = HoverInteraction.Enter
typealias SpacingZero = FocusInteraction.Focus

/** Animatable's value as a state (the e view under the name FloatAnimator reads). */
val <T> ck<T>.valueState: State<T> get() = e

object StateAnimations {
    /** animateElevation from one interaction's elevation to another's: the value is the target at once. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun animateBetween(animatable: ck<Dp>, target: Float, from: Interaction?, to: Interaction?) =
        animatable.snapTo(Dp(target))
}
