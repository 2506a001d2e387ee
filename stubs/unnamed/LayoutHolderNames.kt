// Stands in for Compose Foundation, UI and animation statics (not served for Android) under more of
// the holder names the lowered code calls them by: Box, Column and Row measure policies (BoxLayout,
// ColumnLayout, RowLayout; see UiMeasurePolicy), LazyColumn (LazyListLayout; see SurfaceContainer),
// Text (TextComponents; see TextComposable), fadeIn/fadeOut (FadeTransitions; see m42) and
// AnimatedVisibility (VisibilityAnimations; see q73.c) and scrolling (ScrollUtils). Each hands on to the
// stand-in that does the work.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = UiMeasurePolicy("Box", null, alignment)
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Column", arrangement, alignment)
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = UiMeasurePolicy("Row", arrangement, alignment)
}

object LazyListLayout {
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<LazyListScope, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = SurfaceContainer.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults)
}

object TextComponents {
    @JvmStatic fun text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object FadeTransitions {
    @JvmStatic fun fadeIn(animationSpec: Any?, mask: Int): r42 = m42.e(animationSpec, mask)
    @JvmStatic fun fadeOut(animationSpec: Any?, mask: Int): l62 = m42.f(animationSpec, mask)
}

object VisibilityAnimations {
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier? = Modifier,
        enter: r42? = null,
        exit: l62? = null,
        label: String? = "AnimatedVisibility",
        content: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
    ) = q73.c(visible, modifier, enter, exit, label, content)

    /** The same, given the transitions by their Compose names (the lyrics lines' overlay and jump button). */
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String? = "AnimatedVisibility",
        content: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
    ) = q73.c(visible, modifier, enter as r42?, exit as l62?, label, content)
}

/** rememberScrollState and horizontalScroll under the holder name ScrollUtils (see the Foundation stand-in's ScrollState). */
object ScrollUtils {
    @JvmStatic fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState =
        composer.cache(false) { androidx.compose.foundation.ScrollState(0) }

    @JvmStatic fun horizontalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, reverseScrolling: Boolean): Modifier2 =
        modifier.horizontalScroll(state) as Modifier2
}
