package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

/**
 * The detail surface of ContentLambda8's list panel (its SketchSurface content), worked out from
 * its one caller: the subtitle, caption, footer and count texts it is handed, each in a Text node.
 */
class SubtitleLambda(
    @JvmField val subtitle: String?,
    @JvmField val caption: String?,
    @JvmField val footer: String?,
    @JvmField val countText: String?,
    @JvmField val colorScheme: s81?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (text in listOf(subtitle, caption, footer, countText)) emitLeaf(composer as Composer, "Text", null, text)
        return Unit
    }
}
