// Stands in for library statics under the name AppUtils2 (one merged holder of several libraries'
// static members); so far the Compose runtime's read of a Boolean state's value (State<Boolean>
// getValue, unboxed), Material's FavoriteBorder icon, the app's message banner (its text), and
// kotlinx.coroutines' runBlocking with a context (the push service's blocking read of its preferences),
// media3's DTS MIME type check;
// and the app's playlist track row and its duration as SettingsContent calls them.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitLeaf

object AppUtils2 {
    /** AbsoluteAlignment.TopRight and TopLeft: a selection handle's box alignment on its left and right side (ProgressCanvasLambda). */
    @JvmField val flagOn: Alignment = BiasAlignment(1f, -1f)
    @JvmField val flagOff: Alignment = BiasAlignment(-1f, -1f)

    /** Kotlin's Char.isWhitespace. */
    @JvmStatic fun isWhitespaceOrSpace(ch: Char): Boolean = ch.isWhitespace()
    /** media3's check of a DTS audio MIME type (audio/vnd.dts and its HD, UHD and express forms). */
    @JvmStatic fun isDtsMimeType(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("audio/vnd.dts")

    private val favoriteBorder: LabelStyle by lazy { ImageVectorBuilder("Rounded.FavoriteBorder", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** Material's FavoriteBorder icon (a track not in favourites). */
    @JvmStatic fun getFavoriteBorderIcon(): LabelStyle = favoriteBorder

    @JvmStatic fun getBooleanValue(state: MutableState<*>): Boolean = state.value as Boolean

    /** A playlist row's duration (SettingsContent): the override when given, else the map's entry under [sourceKey], else the track's own. */
    @JvmStatic fun resolveDuration(track: TrackItem, durations: Map<*, *>?, sourceKey: String?, override: Int?): Int? =
        override ?: durations?.get(sourceKey) as? Int ?: track.durationSeconds

    /**
     * The playlist track row (worked out from SettingsContent's call and its sibling's in
     * TrackListScreen): its position, title, artist and duration as text, a tap running [onClick];
     * then its label icon (the favourite icon), which runs [onLabelClick]. Artwork, badges, progress,
     * menu and selection marks are not drawn on the text screen.
     */
    @JvmStatic fun TrackRow(
        track: TrackItem, duration: Int?, position: Int, a4: Boolean, a5: Boolean, a6: Boolean, a7: Boolean, a8: Boolean,
        known: Boolean, selected: Boolean, current: Boolean, title: String?, favorite: Boolean, modifier: Any?, a15: Any?,
        playing: Boolean, loading: Boolean, progress: Function0<*>?, a19: Any?, a20: Any?, onAction: Function1<*, *>?,
        onClick: Function0<*>?, onLongClick: Function0<*>?, onSelect: Function0<*>?, showChip: Boolean, onRemove: Function0<*>?,
        busy: Boolean, api: Any?, label: ImageVector?, hasMatch: Boolean, a31: Boolean, onLabelClick: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        emitNodeWith(composer, "Row", if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier) {
            emitLeaf(composer, "Text", null, position.toString())
            emitLeaf(composer, "Text", null, track.title)
            emitLeaf(composer, "Text", null, track.artist)
            emitLeaf(composer, "Text", null, duration?.let { "%d:%02d".format(it / 60, it % 60) })
            composer.startReplaceGroup(if (label != null) 1 else 2)
            if (label != null) c03.a(label, null, if (onLabelClick != null) Modifier.clickable { onLabelClick.invoke() } else null, 0L, composer, 0, 0)
            composer.endReplaceGroup()
        }
    }

    /** The label and placeholder of ActionButtonsContent kind 25's text field; what they showed is not in the first commit, so they add nothing. */
    @JvmField val composableLambda7: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
    @JvmField val composableLambda8: Function2<Any?, Any?, Any?> = { _, _ -> Unit }

    /** A message banner (ActionButtonsContent kind 12): its text in one Text node of the tree. */
    @JvmStatic fun InfoBanner(text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Text", null, text)

    /** runBlocking(context, block): runs the suspend block on this thread until it completes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runBlockingWithContext(context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}
