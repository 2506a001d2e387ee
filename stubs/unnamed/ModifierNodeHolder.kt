// Stands in for Compose UI's composed modifier (Modifier.composed, not served for Android) under
// the lowered code's names: ModifierNodeHolder is the element whose factory builds the real
// modifier once a composer is at hand, ModifierElement the name the code gives a modifier element.
package unnamed

import androidx.compose.ui.Modifier

typealias ModifierElement = Modifier.Element

class ModifierNodeHolder(@JvmField val factory: Function3<*, *, *, *>) : Modifier.Element
