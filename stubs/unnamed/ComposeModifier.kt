// Stands in for Compose UI's Modifier companion (the empty modifier) under the name ComposeModifier:
// a thin view onto the empty Modifier, as EmptyModifier is.
package unnamed

import androidx.compose.ui.Modifier

class ComposeModifier : Modifier2 by Modifier {
    override fun toString() = "Modifier"

    companion object {
        @JvmField val instance = ComposeModifier()
    }
}
