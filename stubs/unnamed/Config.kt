// Stands in for Compose UI's BlockGraphicsLayerModifier node (not served for Android) as TaskLambda2's
// default kind places its child: at the origin, in a layer that mode (its layer block) sets up.
package unnamed

import androidx.compose.ui.Modifier

class Config(@JvmField var mode: Any?) : Modifier.Node()
