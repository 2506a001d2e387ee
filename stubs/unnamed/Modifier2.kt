// Stands in for Compose UI's Modifier under the lowered code's name (androidx.compose.ui.Modifier
// is the stand-in that does the work): every modifier of the stand-in is a Modifier2, and chaining
// one gives a Modifier2 back.
package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

interface Modifier2 : Modifier {
    override infix fun then(other: Modifier): Modifier2 =
        if (other === Modifier) this else CombinedModifier(this, other)
}
