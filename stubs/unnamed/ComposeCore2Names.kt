// Stands in for Compose UI/Foundation names the signed-in screens' lowered code reads under names of
// its own (not served for Android): ThemeDefaults (the platform's LocalDensity and ProvideCommonCompositionLocals), AlignmentHelper (the
// Box content's receiver, whose align places a child), ShapeModifiers (Modifier.clip), PagerKt.withFocus
// (Modifier.focusRequester) and NavigationState (FocusRequester, a view of yf2).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object ThemeDefaults {
    /** The stand-in's LocalDensity, under both names the code reads it by. */
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val density = LocalDensity

    /**
     * ProvideCommonCompositionLocals(owner, uriHandler, content), which ActionLambda3 kind 5
     * restarts: the stand-in tree has no platform locals to provide, so the content runs as it is.
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun ThemedContent(owner: AutofillView, uriHandler: UrlOpener, content: @androidx.compose.runtime.Composable () -> Unit) = content()
}

/** BoxScopeInstance under another name. */
object AlignmentHelper : BoxScopeBase() {
    @JvmField val instance = this
}

object ShapeModifiers {
    /** Modifier.clip: the content is clipped to the shape; the last value is the lowered call's defaults mask. */
    @JvmStatic fun clip(modifier: Modifier, shape: Any?, defaults: Int): Modifier2 = modifier.layoutElement("clip", shape) as Modifier2
}

/** Material's Rounded.Edit icon, built once. */
object EditIcons {
    private val edit: LabelStyle by lazy { ImageVectorBuilder("Rounded.Edit", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun edit(): LabelStyle = edit
}

/** Material's Rounded.Delete icon, built once. */
object DeleteIcons {
    private val delete: LabelStyle by lazy { ImageVectorBuilder("Rounded.Delete", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun delete(): LabelStyle = delete
}

/** Kotlin's kotlin.io file helpers under a short name: S is File.readBytes, Q File.copyTo over an existing target. */
object pa2 {
    @JvmStatic fun S(file: java.io.File): ByteArray = file.readBytes()

    /** File.writeBytes: the file holds exactly these bytes. */
    @JvmStatic fun U(file: java.io.File, bytes: ByteArray) = file.writeBytes(bytes)

    @JvmStatic fun Q(source: java.io.File, target: java.io.File): java.io.File = source.copyTo(target, overwrite = true)
}

/** Compose Foundation's WindowInsetsHolder under a short name: w is its cache of insets by view. */
object sx7 {
    @JvmField val w = SharedCaches.insetsCache
}

/** Modifier.border(width, color, shape). */
object BorderModifiers {
    /** Modifier.border(border, shape). */
    @JvmStatic fun border(modifier: Modifier, border: androidx.compose.foundation.BorderStroke, shape: Any?): Modifier2 =
        modifier.layoutElement("border", border, shape) as Modifier2

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Any?): Modifier2 = Borders.border(modifier, width, color, shape)
}

/** Column's measure policy (columnMeasurePolicy) under another name. */
object PositionImpl {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Modifier.onGloballyPositioned, kept on the node as given. */
object ModifierHooks {
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Function1<*, *>): Modifier2 = m76.z(modifier, onPositioned)
}

/** Modifier.drawWithContent, kept on the node as given. */
object PagerKt {
    // The labels and icons of PlaylistContentLambda kind 0's four menu items (the app's composable
    // singletons; their words and vectors are not in the first commit): a Text node and an Icon node each.
    private fun slot(kind: String): Function2<androidx.compose.runtime.Composer, Int, Unit> = { c, _ -> androidx.compose.ui.node.emitLeaf(c, kind, null, null) }
    @JvmField val composable1 = slot("Text")
    @JvmField val composable2 = slot("Icon")
    @JvmField val composable3 = slot("Text")
    @JvmField val composable4 = slot("Icon")
    @JvmField val composable5 = slot("Text")
    @JvmField val composable6 = slot("Icon")
    @JvmField val composable7 = slot("Text")
    @JvmField val composable8 = slot("Icon")

    /** Modifier.focusRequester(requester) with the field's focus kept in target (the stand-in tree has no focus: both kept on the node). */
    @JvmStatic fun withFocus(modifier: Modifier, requester: NavigationState, target: androidx.compose.runtime.MutableState<*>): Modifier2 =
        modifier.layoutElement("focusRequester", requester, target) as Modifier2
    @JvmStatic fun favoriteTimeIcon(): LabelStyle = NamedIcons.of("Rounded.Schedule")
    @JvmStatic fun firstTrackIcon(): LabelStyle = NamedIcons.of("Rounded.PlayCircle")
    @JvmStatic fun drawWith(modifier: Modifier, onDraw: Function1<*, *>): Modifier2 = modifier.layoutElement("drawWithContent", onDraw) as Modifier2
}

/** Kotlin's string concatenation of a template. */
object Strings2 {
    @JvmStatic fun concat(prefix: String?, value: Any?): String = prefix + value
}

/** Compose UI's FocusRequester under the name the playlist name field gives it (see yf2). */
class NavigationState : yf2()
