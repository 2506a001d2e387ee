// Stands in for Compose Foundation's padding modifiers under the further short holders the lowered
// code calls (EnumNames, Paddings, PaddingModifiers, CollectionWaiter, w18; not served for Android):
// by their arguments, padding on all sides, horizontal and vertical, or start, top, end and bottom
// in dp, and PaddingValues (w18.h). A trailing mask marks values left at their default of 0, which the code passes as 0.
// Only their padding members are here (and EnumNames' infinite-transition float, whose
// TransitionAnimationState holds the animated value's state, Compose UI's Dialog as EnumNames.observeEffect,
// the text field's context-menu area as EnumNames.RequestCard, and Modifier.widthIn as EnumNames.widthIn; CollectionWaiter.awaitAll is kotlinx-coroutines' joinAll);
// their other members belong to the app.
package unnamed

import kotlinx.coroutines.joinAll
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object EnumNames {
    /** Modifier.heightIn under the name the sign-in screen's progress box calls it by. */
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int) = ModifierFactory.heightIn(m, min, max, mask)

    /** The Rounded Logout icon's cache: the sign-out button builds the vector once and keeps it here. */
    @JvmField var cachedLogoutIcon: LabelStyle? = null

    /** The import card's expand-more icon, asked for by getter (its vector is not given). */
    @JvmStatic fun expandMoreIcon(): LabelStyle = NamedIcons.of("Rounded.ExpandMore")

    /** MenuContent kind 3's button label (no caller builds that kind; what it showed is not in the first commit, so it adds nothing). */
    @JvmField val buttonLabel = LambdaHelper(false, 0x4c0006, { _: Any?, _: Any?, _: Any? -> Unit })

    /**
     * Compose Foundation's text field context-menu area (the selection manager's menu around the
     * field), which ActionLambda3 kind 6 restarts: the stand-in has no context menu, so the content
     * is laid out in a box of the modifier.
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun RequestCard(modifier: Modifier2, manager: ActionRequest, content: @androidx.compose.runtime.Composable () -> Unit) =
        androidx.compose.foundation.layout.Box(modifier) { content() }

    /** Compose animation's rememberInfiniteTransition: one transition kept for this place in the composition. */
    @JvmStatic fun rememberTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composer.cache(false) { InfiniteTransition(label) }

    /** InfiniteTransition.animateFloat: the animated value's state, kept for this place (the stand-in holds it at initialValue). */
    @JvmStatic fun animateFloat(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): TransitionAnimationState = composer.cache(false) { TransitionAnimationState(mutableStateOf(initialValue)) }

    /**
     * Loads a track's artwork at the given size (the player's full size unless given) into
     * ArtworkBitmap's caches and returns the bitmap, or null without a context or an address (worked
     * out from its name and its frame, ArtworkFetchContinuation, which keeps the address).
     */
    @JvmStatic suspend fun fetchArtwork(context: android.content.Context?, url: String?, size: Int?): Any? {
        if (context == null || url == null) return null
        return ArtworkBitmapLoader(context, size ?: 1280).load(url)
    }

    @JvmStatic fun padding(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    /** widthIn(min, max) as ContentLayoutFunction's text calls it (mask bit 1 leaves min unspecified). */
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, mask: Int) = ModifierFactory.sizeRange(m, min, max, mask)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun uniformPadding(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun paddingXY(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingHV(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun paddingDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun withPadding(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingAll(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun G(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)

    /** Compose UI's Dialog(onDismissRequest, properties, content): the content under a dialog node that back dismisses when the properties allow it. */
    @JvmStatic fun observeEffect(
        onDismissRequest: Function0<*>, properties: androidx.compose.ui.window.DialogProperties, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitNodeWith(composer, "Dialog", Modifier then androidx.compose.ui.window.DismissElement({ onDismissRequest.invoke() }, properties.dismissOnBackPress)) {
        composeSlot(content, composer)
    }

    /** The navigation bar's bottom inset in dp (WindowInsets.navigationBars): the stand-in host draws no system bars. */
    @JvmStatic fun basePadding(composer: Composer): Float = 0f
}

/** PaddingKt under its short name: G horizontal and vertical, H the same with a mask, J start, top, end, bottom with a mask, E padding values. */
object w18 {
    private val icon_x: LabelStyle by lazy { namedIcon("w18.x") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun x(): LabelStyle = icon_x

    /** The content of ItemLambda kind 9's button (a composable singleton of the app's): its label is not told, so it shows nothing. */
    @JvmField val P: Function2<Any?, Any?, Unit> = BaseListScope.emptyContent
    /** The contents of the battery guide's two buttons (BatteryOptimizationDialog kind 0, composable singletons of the app's): their labels are not told, so they show nothing. */
    @JvmField val y: Function2<Any?, Any?, Unit> = BaseListScope.emptyContent
    @JvmField val z: Function2<Any?, Any?, Unit> = BaseListScope.emptyContent
    /** kotlinx.coroutines' emitAbort: emits value, then ends the collection that owner marks. */
    @JvmStatic suspend fun t(collector: vc2<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner!!)
    }
    @JvmStatic fun E(m: Modifier, padding: EdgeInsets) = m.padding(Dp(padding.start), Dp(padding.top), Dp(padding.end), Dp(padding.bottom)) as Modifier2
    @JvmStatic fun G(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun H(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    /** Modifier.padding(start, top, end, bottom) under this short name (the profile editor's column). */
    @JvmStatic fun I(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2

    /** Dialog(onDismissRequest, properties, content) under this short name (the avatar crop dialog): the content in a Dialog node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(onDismiss: Function0<*>, properties: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
            (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
    @JvmStatic fun J(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2

    /**
     * PaddingValues(start, top, end, bottom) as the queue list calls it: the end is not passed (the
     * mask's bits 0 to 2 leave start, top and end at 0), the last value is the bottom.
     */
    @JvmStatic fun h(start: Float, top: Float, bottom: Float, mask: Int) =
        l25(if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, 0f, bottom)

    /** BoxWithConstraints(modifier, alignment, content) as the player screen calls it (see PlayerIconButtons.boxWithConstraints). */
    @JvmStatic fun a(modifier: Modifier?, alignment: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        PlayerIconButtons.boxWithConstraints(modifier, content, composer)

    /** Material's AutoMirrored.Rounded.ArrowBack icon, merged under this name (the section header's back chip). */
    @JvmStatic fun w(): LabelStyle = NamedIcons.of("AutoMirrored.Rounded.ArrowBack")
}

object Paddings {
    /** The playlist name field's label and placeholder (ScreenContentLambda2 kind 12, which no caller builds); what they showed is not in the first commit, so they add nothing. */
    @JvmField val FIELD_LABEL: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
    @JvmField val FIELD_PLACEHOLDER: Function2<Any?, Any?, Any?> = { _, _ -> Unit }

    /** PaddingValues with the given start and end, and the vertical value above and below (the import carousel's side padding). */
    @JvmStatic fun of(start: Float, end: Float, vertical: Float, defaults: Int) =
        androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(vertical), Dp(end), Dp(vertical))
    @JvmStatic fun padding(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun all(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingAll(m: Modifier, all: Float) = ModifierFactory.padding(m, all)

    /** PaddingValues(start, top, end, bottom) in dp. */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = EdgeInsets(start, top, end, bottom)

    /** PaddingValues.calculateStartPadding / calculateEndPadding of l25 (start, top, end, bottom): the start side is the end one right to left. */
    @JvmStatic fun startPadding(padding: l25, direction: LayoutDirection): Float = if (direction == LayoutDirection.Ltr) padding.a else padding.c
    @JvmStatic fun endPadding(padding: l25, direction: LayoutDirection): Float = if (direction == LayoutDirection.Ltr) padding.c else padding.a
}

object PaddingModifiers {
    @JvmStatic fun padding(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddedBy(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun sidePadding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun padSymmetric(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingAll(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun paddingSymmetricDefault(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
}

object CollectionWaiter {
    /** kotlinx-coroutines' joinAll: waits for every job of [jobs] to finish. */
    @Suppress("UNCHECKED_CAST") @JvmStatic suspend fun awaitAll(jobs: Collection<*>) = (jobs as Collection<kotlinx.coroutines.Job>).joinAll()
    /** PaddingValues(start, top, end, bottom) as the statistics list's content padding. */
    @JvmStatic fun padding(start: Float, top: Float, end: Float, bottom: Float): EdgeInsets = Paddings.paddingValues(start, top, end, bottom)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun padding(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    @JvmStatic fun paddingAll(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun paddingXY(m: Modifier, horizontal: Float, vertical: Float) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun paddingHorizontal(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = ModifierFactory.padding(m, horizontal, vertical)
    @JvmStatic fun insetPartial(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
    /** Modifier.padding(start, top, end, bottom), every side given. */
    @JvmStatic fun inset(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = insetPartial(m, start, top, end, bottom, 0)
    @JvmStatic fun edgePadding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as Modifier2
}

/** RowScope/ColumnScope's weight as the lowered code builds it: the share of the free space. */
data class WeightModifier(val weight: Float, val fill: Boolean) : Modifier.Element

/** The empty modifier under another of its names. */
class EmptyModifier : Modifier2 by Modifier {
    override fun toString() = "Modifier"

    companion object {
        @JvmField val INSTANCE = EmptyModifier()
        @JvmField val instance = INSTANCE
    }
}

class TransitionAnimationState(@JvmField val state: MutableState<Float>)
