// Compose names the import preview's variant row and the home screen call, under the holders they
// name: the layout node's constructor (LayoutNodeFactories), Modifier.height(IntrinsicSize.Min)
// (RowModifiers.intrinsicHeight), Spacer (SpacerLayout.spacer), BorderStroke(width, color)
// (BorderStrokes.of), the app's artwork image (ComposeContentScreen.ShowTrackCard, PreloadImages.ArtworkImage),
// Modifier.zIndex (LayerModifiers), Modifier.onSizeChanged (LayoutModifiers) and the default enter and
// exit transitions (EnterTransitions, ExitTransitions), Material 3's Surface (SurfaceLayout) and a Boolean
// state's read (StateReads).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object LayoutNodeFactories {
    @JvmField val nodeConstructor: NodeFactory = ScopeSupervisor.nodeFactory
    @JvmField val CONSTRUCTOR: NodeFactory = ScopeSupervisor.nodeFactory
}

object RowModifiers {
    /** The row takes the intrinsic (minimum) height of its children, so fillMaxHeight children match it. */
    @JvmStatic fun intrinsicHeight(modifier: Modifier): Modifier2 = modifier.layoutElement("intrinsicHeight") as Modifier2
}

object SpacerLayout {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Spacer", modifier, null)
}

object BorderStrokes {
    @JvmStatic fun of(width: Float, color: Long) = Borders.stroke(width, color)
}

object ComposeContentScreen {
    @JvmStatic fun ShowTrackCard(
        url: String?, cacheKey: String?, title: String?, modifier: Modifier?, cornerRadius: Float, crossfade: Boolean,
        placeholder: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = PreloadImages.ArtworkImage(url, cacheKey, title, modifier, cornerRadius, crossfade, placeholder, composer, changed, defaults)

    // The avatar's quick preview and the local file import (PlaylistSyncTask's runLoadAvatar and runFetchFile).
    /** The picture at [path] decoded as a bitmap, or null when it can't be read. */
    @JvmStatic fun readImageData(context: android.content.Context, path: String): android.graphics.Bitmap? =
        android.graphics.BitmapFactory.decodeFile(path)

    @JvmStatic fun fileExists(file: java.io.File): Boolean = file.exists()

    /** What the import makes of the file is not told anywhere: the app keeps its own copy, under the file's name in its files folder. */
    @JvmStatic fun importFile(context: android.content.Context, path: String) {
        val trimmed = path.trim()
        val source = java.io.File(if (trimmed.startsWith("file://")) android.net.Uri.parse(trimmed).path ?: trimmed else trimmed)
        source.copyTo(java.io.File(context.filesDir, source.name), overwrite = true)
    }
}

/** Modifier.zIndex(z): the element is drawn above siblings of lower z. */
object LayerModifiers {
    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier2 = modifier.layoutElement("zIndex", zIndex) as Modifier2
}

/** Modifier.onSizeChanged(block), as ol7.J makes it. */
object LayoutModifiers {
    @JvmStatic fun onSizeChanged(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier2 = ol7.J(modifier, onSizeChanged)
    /** onPlaced: the block is kept on the node (the stand-in places nothing, so it is not called). */
    @JvmStatic fun onPlaced(modifier: Modifier, onPlaced: Function1<*, *>): Modifier2 = modifier.layoutElement("onPlaced", onPlaced) as Modifier2
}

/** The home screen's default enter transition: a fade in (the stand-in shows content at once). */
object EnterTransitions {
    @JvmField val DEFAULT: r42 = m42.e(null, 1)
}

/** The home screen's default exit transition: a fade out (the stand-in hides content at once). */
object ExitTransitions {
    @JvmField val DEFAULT: l62 = m42.f(null, 1)
}

/** Material 3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content): the app's card surface (ButtonKt.surface). */
object SurfaceLayout {
    @JvmStatic fun Surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.surface(modifier, shape, tonalElevation, border, null, true, content, composer, changed, 0)
}

/** The read of a Boolean state's value (by delegate), under the name the home screen calls. */
object StateReads {
    @JvmStatic fun isTrue(state: MutableState<*>): Boolean = state.value as Boolean
}
