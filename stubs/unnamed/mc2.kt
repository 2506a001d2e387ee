// Stands in for Material 3's FloatingActionButtonElevationAnimatable (not served): the elevation
// a floating action button shows for its latest interaction, default (a), pressed (b), hovered (c)
// and focused (d), in dp. The stand-in moves to the new elevation at once, without animating.
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableFloatStateOf

class mc2(
    @JvmField var a: Float,
    @JvmField var b: Float,
    @JvmField var c: Float,
    @JvmField var d: Float,
) {
    private val elevation = mutableFloatStateOf(a)
    private var target: n63? = null

    private fun targetOf(interaction: n63?): Float = when (interaction) {
        is PressInteraction.Press -> b
        is HoverInteraction.Enter -> c
        is FocusInteraction.Focus -> d
        else -> a
    }

    /** After the elevations changed: moves to the one of the current interaction. */
    suspend fun b() {
        elevation.floatValue = targetOf(target)
    }

    /** Moves to the elevation of [to], the latest interaction (null when none is left). */
    suspend fun a(to: n63?) {
        target = to
        elevation.floatValue = targetOf(to)
    }
}
