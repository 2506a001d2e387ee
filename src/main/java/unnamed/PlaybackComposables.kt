package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/**
 * The player's composables under the name the lowered code calls them by. controls (LambdaDispatcher4
 * kind 22) is a leaf node holding the controller: its layout is not in the first commit.
 */
object PlaybackComposables {
    @JvmStatic
    fun controls(controller: PlaybackController, composer: androidx.compose.runtime.Composer, changed: Int) =
        emitLeaf(composer, "PlaybackControls", Modifier.layoutElement("controller", controller), null)
}
