package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

/**
 * The composable singletons of SketchComponentsKt.SketchToggleSheet, worked out from where they
 * sit: the settings icon of its icon button (one Icon node named for its getter) and the info
 * dialog's title and text. The dialog's words are not in the first commit, so those Text nodes
 * have no text.
 */
object ModifierLists {
    @JvmField val settingsIcon = rb1(false, 1915210452, { composer: Any?, _: Any? ->
        emitLeaf(composer as Composer, "Icon", null, "Settings")
    })

    @JvmField val infoDialogTitle = rb1(false, -1553411741, { composer: Any?, _: Any? ->
        emitLeaf(composer as Composer, "Text", null, null)
    })

    @JvmField val infoDialogText = rb1(false, 1207283778, { composer: Any?, _: Any? ->
        emitLeaf(composer as Composer, "Text", null, null)
    })
}
