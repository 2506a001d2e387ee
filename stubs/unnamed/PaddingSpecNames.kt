// Stands in for Compose Foundation's PaddingValues(all) and Modifier.padding(PaddingValues) under the
// names ComposeLambda3 kind 19 builds them by (PaddingSpec, QueueSheetSpec.withPadding): the padding
// is kept on the node's modifier as given.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

class PaddingSpec(@JvmField val all: Float, @Suppress("UNUSED_PARAMETER") kind: Byte)

object QueueSheetSpec {
    @JvmStatic fun withPadding(modifier: Modifier, padding: PaddingSpec, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier2 =
        modifier.layoutElement("padding", padding.all) as Modifier2
}
