package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/**
 * The sign-in services' rows of the link sheet (WidgetContentLambda case 1, through
 * BaseListScope.serviceRow) and the add-to-playlist sheet's track card (its default case); their
 * bodies are not in the first commit. Worked out from those callers.
 */
object ServiceRows {
    /**
     * A service's row: its icon and name (marked ✓ while linked), with its linked, busy and error flags on the node. A tap
     * starts the link (onLink) while the service is not linked, else asks to unlink it (onDismiss);
     * no tap while busy or disabled.
     */
    @JvmStatic fun serviceRow(
        name: String, icon: Any?, linked: Boolean, busy: Boolean, error: Boolean, enabled: Boolean,
        onLink: Function0<*>, onDismiss: Function0<*>, composer: Composer,
    ) {
        val modifier = Modifier.layoutElement("service", icon, linked, busy, error)
            .clickable(enabled = enabled && !busy) { if (linked) onDismiss.invoke() else onLink.invoke() }
        emitNodeWith(composer, "Row", modifier) { emitLeaf(composer, "Text", null, name); if (linked) emitLeaf(composer, "Text", null, "✓") }
    }
}

/** The add-to-playlist sheet's track card: the cover, then the title, artist and album (colours are not drawn). */
class TrackCardContent(
    private val cover: String?, private val title: String?, private val artist: String?,
    @Suppress("unused") private val colors: Any?, private val album: String?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        emitNodeWith(c, "Row", Modifier) {
            emitLeaf(c, "Image", Modifier.layoutElement("artwork", cover), null)
            for (text in listOf(title, artist, album)) if (text != null) emitLeaf(c, "Text", null, text)
        }
        return Unit
    }
}
