package unnamed

import androidx.compose.ui.layoutElement

/**
 * What a home card frame is handed beside its colours and content (HomeCardContent kind 1 passes it
 * on); its members are not told, so the frame keeps it on its node as given.
 */
interface CardContent

/**
 * The home card frame whose restart is HomeCardContent kind 1 (worked out from that lambda, the only
 * code that names it): a Card node of the modifier, painted in the background colour, holding the
 * card's content; the content colour and the card content are kept on the node.
 */
object HomeCardRenderer {
    @JvmStatic
    fun draw(
        modifier: Modifier?, backgroundColor: Long, contentColor: Long, cardContent: CardContent?, content: ComposableLambda,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x48c3a1e7)
        val frame = (modifier ?: androidx.compose.ui.Modifier)
            .layoutElement("background", backgroundColor).layoutElement("contentColor", contentColor).layoutElement("card", cardContent)
        emitNode(c, "Card", frame, null) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
        }
        c.endRestartGroup()?.block = HomeCardContent(modifier, backgroundColor, contentColor, cardContent, content, changed)
    }
}
