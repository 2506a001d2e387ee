// Stands in for Compose library pieces under the names the import and playlist screens' blocks call
// them by (not served for Android), each a thin view onto the stand-in that does the work:
// SageMathEvaluator is Material 3's Text (TextComposable), MusicServiceClient its Icon (IconKt),
// RecycledViewPool the runtime's Updater (ComposeNodeUpdater), IntrinsicMeasureBlocks ComposeUiNode's
// setters (ComposeNodeSetter).
package unnamed

import androidx.compose.runtime.Composer

object SageMathEvaluator {
    @JvmStatic fun text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object MusicServiceClient {
    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.icon(image, contentDescription, modifier, tint, composer, changed, defaults)
}

object RecycledViewPool {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun applyUpdate(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
}

object IntrinsicMeasureBlocks {
    @JvmField val policyFourteen = ComposeNodeSetter.setMeasurePolicy
    @JvmField val policyThirteen = ComposeNodeSetter.setLocalMap
    @JvmField val neverEqualPolicy = ComposeNodeSetter.setKeyHash
    @JvmField val initPolicy = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val policyTwelve = ComposeNodeSetter.setModifier
}

/** Compose Foundation's alignment lambda of Arrangement.spacedBy(space, alignment): the offset the alignment gives a size. */
class ShapeArgs(@JvmField val alignment: HorizontalAlignment, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(size: Any?, layoutDirection: Any?): Any? = alignment.align(0, size as Int, layoutDirection as LayoutDirection)
}

/** Material 3's OutlinedTextField (MaterialWidgets) and the dimmed content colour (onSurfaceVariant) under TextFields. */
object TextFields {
    @JvmStatic fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: jd7?, keyboardOptions: ob3?, keyboardActions: jb3?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = MaterialWidgets.outlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        shape, composer, changed, changed1, changed2)

    @JvmStatic fun dimmedColor(composer: Composer): Long = (xm2.of(composer).consume(ColorSchemeLocal.LOCAL) as ColorPalette).onSurfaceVariant
}

/** The app's round avatar (AvatarImage) under the name the profile header calls it by. */
object Avatars {
    @JvmStatic fun avatar(
        name: String?, url: String?, placeholder: Any?, borderWidth: Float, elevation: Float, fontSize: Float,
        modifier: androidx.compose.ui.Modifier?, shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = AvatarImage.avatar(name, url, placeholder, borderWidth, elevation, fontSize, modifier, shape, composer, changed, defaults)
}

/** Material 3's Icon (IconKt) under IconViews. */
object IconViews {
    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.icon(image, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Material's Rounded.ExpandLess and Rounded.ExpandMore icons (a toggle's open and closed states). */
object ExpandedIcons {
    @JvmStatic fun expandedIcon(): LabelStyle = NamedIcons.of("Rounded.ExpandLess")
}

object CollapsedIcons {
    @JvmStatic fun collapsedIcon(): LabelStyle = NamedIcons.of("Rounded.ExpandMore")
}

/** Compose UI's Brush.verticalGradient(colorStops) (sm0.d0): a linear gradient from the top (0, 0) to the bottom (0, infinity); sm0.Y its linearGradient between two offsets. */
object sm0 {
    @JvmStatic fun d0(stops: Array<kotlin.Pair<Float, Any?>>): GradientBrush =
        GradientBrush(stops.map { it.second }, stops.map { it.first }, 0L, java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() and 0xFFFFFFFFL)

    /** Brush.linearGradient(colorStops, start, end): the stops' colours and positions between the packed offsets. */
    @JvmStatic fun Y(stops: Array<kotlin.Pair<Float, Any?>>, start: Long, end: Long): eq3 =
        eq3(stops.map { it.second }, stops.map { it.first }, start, end)
}

/** Material's Rounded.MusicNote and Rounded.Shuffle icons under their short names. */
object o05 {
    @JvmStatic fun m(): LabelStyle = NamedIcons.of("Rounded.MusicNote")

    /**
     * The cover at url as a bitmap for the blurred background (PlayerScreens): the stand-in tree
     * loads and draws no images (as PreloadImages.ArtworkImage), so there is none.
     */
    @JvmStatic fun s(url: String?, context: android.content.Context, size: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): ig? = null
}

object n45 {
    @JvmStatic fun j(): LabelStyle = NamedIcons.of("Rounded.Shuffle")
    @JvmStatic fun i(): LabelStyle = NamedIcons.of("Rounded.Search")
}

/** Compose UI's IntSize, boxed: width and height packed in a (width in the high 32 bits). */
data class k63(@JvmField val a: Long) {
    companion object {
        /** IntSize.equals-impl0: two packed sizes are equal. */
        @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
    }
}

/** Compose UI's SemanticsActions as the text code reads them: GetTextLayoutResult. */
object SemanticsActions {
    @JvmField val GET_TEXT_LAYOUT = SemanticsKey("GetTextLayoutResult")
}

/** Compose UI's AccessibilityAction: a label and the action a semantics key holds. */
data class ActionEntry(@JvmField val label: String?, @JvmField val action: Any?)

/** Compose UI's LinkAnnotation: an annotation of a text range that is a link (the stand-in makes none). */
abstract class LinkMarker

/** The Compose runtime's source location of a group in a composition stack trace: class, method and line; EMPTY when unknown. */
class SourceLocation(private val className: String, private val methodName: String, private val lineNumber: Int) {
    fun className(): String = className
    fun methodName(): String = methodName
    fun lineNumber(): Int = lineNumber

    companion object {
        @JvmField val EMPTY = SourceLocation("", "", -1)
    }
}

/** lifecycle-runtime-compose's LocalLifecycleOwner under the holder name the library screen reads it by. */
object LifecycleLocals {
    @JvmField val OWNER = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** Compose UI's HapticFeedback under the name the library screen reads LocalHapticFeedback's value by. */
interface FeedbackPerformer

/**
 * Compose animation's LocalSharedTransitionScope as a playlist cover reads it, and the cover's
 * shared-element modifier: the stand-in host runs no shared transitions, so none is provided and the
 * cover's modifier stays as it is.
 */
object CoverTransitions {
    @JvmField val local = v12({ null }, 1)

    @JvmStatic fun apply(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
        xm2.of(composer).consume(local)
        return modifier
    }
}

/** Compose Foundation's MutableInteractionSource under the name the import card's container takes it by. */
interface LaunchTarget : androidx.compose.foundation.interaction.MutableInteractionSource
