package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

/**
 * The trailing content of the album page's header card (ContentLambda8 variant 0, in SketchCard's
 * trailing slot), worked out from what its caller hands it: the album's texts, each in a Text node. What it does with the rest (the states, the offline store, the backend) is not
 * told by its one caller.
 */
class AlbumCardTrailing(
    @JvmField val expanded: Boolean,
    @JvmField val context: Any?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val caption: String?,
    @JvmField val onAction: Any?,
    @JvmField val footer: String?,
    @JvmField val scope: Any?,
    @JvmField val titleState: Any?,
    @JvmField val itemsState: Any?,
    @JvmField val loadingState: Any?,
    @JvmField val offlineStore: Any?,
    @JvmField val backendApi: Any?,
    @JvmField val firstExtraState: Any?,
    @JvmField val secondExtraState: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (text in listOf(title, subtitle, caption, footer)) emitLeaf(composer as Composer, "Text", null, text)
        return Unit
    }
}
