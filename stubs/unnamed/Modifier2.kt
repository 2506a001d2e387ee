// Stands in for Compose UI's Modifier under the lowered code's name (androidx.compose.ui.Modifier
// is the stand-in that does the work): every modifier of the stand-in is a Modifier2, and chaining
// one gives a Modifier2 back. vi4 is its short name; DSModifier and DrawModifier others of its names.
package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

interface Modifier2 : vi4, unnamed.Modifier, UiModifier, DSModifier, DrawModifier {
    override infix fun then(other: Modifier): Modifier2 =
        if (other === Modifier) this else CombinedModifier(this, other)

    override fun d(other: Modifier): Modifier2 = then(other)
}

/** Modifier under its short name in the lowered code; d is then. */
interface vi4 : Modifier {
    fun d(other: Modifier): vi4
}

/** Modifier under the name MenuContent's rows give it. */
interface DSModifier : Modifier

/** Modifier under the name ReinvokeLambda's drawing (DrawUtils.draw) gives it. */
interface DrawModifier : Modifier
