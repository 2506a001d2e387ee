package unnamed

import androidx.compose.foundation.clickable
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

    /**
     * The player's content (worked out from its restart lambda, ContentLambda3): a node of the modifier
     * holding the controls; a tap runs onClick. What the store, onDismiss and onValueChange serve is
     * not told, so they are kept on the node.
     */
    @JvmStatic
    fun content(
        controller: PlaybackController, store: LibraryStore, onClick: Function0<*>, onDismiss: Function0<*>, onValueChange: Function1<*, *>,
        modifier: Modifier2, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x6e03a5b7)
        val m = modifier.layoutElement("content", store, onDismiss, onValueChange).clickable { onClick.invoke() }
        emitNode(c, "PlayerContent", m, null) { controls(controller, c, 0) }
        c.endRestartGroup()?.block = ContentLambda3(controller, store, onClick, onDismiss, onValueChange, modifier, changed, 0.toByte())
    }
}
