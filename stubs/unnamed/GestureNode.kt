// Stands in for a Compose UI modifier node that carries a value (the node ClientFunction kind 8
// hands its block the value of, after checking the node it is given is one).
package unnamed

import androidx.compose.ui.Modifier

open class GestureNode(@JvmField val value: Any?) : Modifier.Node()
