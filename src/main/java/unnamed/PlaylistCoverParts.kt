package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.layoutElement
import kotlin.coroutines.Continuation

// The lowered lambdas PlaylistComponents builds for its playlist cover, cover editor and
// visibility badge, worked out from their callers there (what each is handed and where it goes).

/**
 * The placeholder cover's drawBehind block (actionButton, kind 7 with the colour scheme and the
 * compact flag). What it draws is not told by any line; the stand-in tree runs no draw blocks.
 */
class SelectionLambda(@JvmField val scheme: Any?, @JvmField val compact: Boolean, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(drawScope: Any?) = Unit
}

/**
 * The cover editor's effects, by kind: 17 is loadCover's producer (the cover at [coverUri] loaded
 * at 1280 px, replacing the cached one it starts from; no cover gives null); 16 the load effect
 * keyed on the cover and its bitmap: the marker becomes the bitmap's generation (Int.MIN_VALUE
 * without one), so the transform effect, keyed on it, runs again for a new picture.
 */
class CoverEffect private constructor(
    private val coverUri: String?,
    private val bitmap: ig?,
    private val context: Context,
    private val marker: wm4<Any?>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {
    constructor(coverUri: String?, bitmap: ig?, context: Context, marker: wm4<Any?>, continuation: Continuation<*>?, kind: Byte) :
        this(coverUri, bitmap, context, marker, kind)

    constructor(coverUri: String?, context: Context, continuation: Continuation<*>?, kind: Byte) :
        this(coverUri, null, context, null, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind.toInt()) {
            17 -> {
                val uri = coverUri?.takeIf { it.isNotBlank() }
                (scope as ProduceStateScope<Any?>).value = uri?.let { ArtworkBitmapLoader(context, 1280).load(it) }?.let { ig(it) }
            }
            16 -> marker!!.value = bitmap?.bitmap?.generationId ?: Int.MIN_VALUE
            else -> throw UnsupportedOperationException("CoverEffect kind $kind")
        }
    }
}

/**
 * The cover editor's transform effect, keyed on the bitmap, scale, measured size, offsets (in
 * quarter steps) and the load marker. It is handed only the values it is keyed on and no state to
 * fill, and no line tells its work: it does nothing the stand-in shows.
 */
class ArtworkCoverLambda(
    @JvmField val bitmap: ig?, @JvmField val scale: Float, @JvmField val offsetX: Float, @JvmField val offsetY: Float,
    @JvmField val sizeState: wm4<Any?>, @JvmField val markerState: wm4<Any?>, continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = Unit
}

/**
 * The cover editor's surface content (gestureHint): the cover as coverImage draws it, moved and
 * scaled by the offsets and scale it is handed, in a box that takes the pinch and drag gestures
 * and hands them to [onGesture] (kept on the box's node; the stand-in tree does not run gestures).
 */
class GestureHintContentLambda(
    private val sizeState: wm4<Any?>, private val bitmap: ig?, private val coverUri: String?,
    private val offsetX: Float, private val offsetY: Float, private val scale: Float,
    private val palette: ArrowState, private val secondaryColor: Long, private val onGesture: Function3<*, *, *, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode { androidx.compose.ui.node.LayoutNode("Box") } else composer.useNode()
        ComposeNodeUpdater.set(composer, androidx.compose.ui.Modifier.layoutElement("transformGestures", onGesture), ComposeNodeSetter.setModifier)
        PlaylistComponents.coverImage(bitmap, coverUri, offsetX, offsetY, scale, CoverPlaceholders.itemPlaceholder, xm2.of(composer), 0)
        composer.endNode()
    }
}

/**
 * The playlist card's visibility badge content (roundedPanel with the playlist's isPublic): its
 * word, as the card's subtitle (visibilityLabel) says it, in the badge's style.
 */
class SeekLambda(private val isPublic: Boolean, private val color: Long, private val sizeScale: Float, private val style: se7?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        TextComposable.text(if (isPublic) "Публичный" else "Приватный", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131070)
    }
}
