// Stands in for Compose Foundation's LazyColumn as the lowered code calls it (EmptyContent.layout, ListLayouts),
// a thin view onto SurfaceContainer.lazyColumn, and WindowInsetsHolder's view cache
// (InsetsRegistry), the cache sx7 also names; Material's Add and back icons and an unnamed one (getEmptyIcon); Compose UI
// text's TextPaint.setAlpha; and Guava's Maps.equalsImpl (mapEquals: a map equals another map of the same entries).
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

/** LazyColumn under the name the statistics screen calls it by (see LazyLists). */
object ListLayouts {
    @JvmStatic fun lazyColumn(
        modifier: androidx.compose.ui.Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = LazyLists.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults)
}

object EmptyContent {
    /** A sketch panel's content under this holder's name (ComposableLambdaDispatcher kind 14; see SketchPanelContents). */
    @JvmField val DEFAULT = SketchPanelContents.KIND_14

    @JvmStatic fun mapEquals(map: Map<*, *>, other: Any?): Boolean =
        map === other || (other is Map<*, *> && map.entries == other.entries)

    /** LazyColumn, under the name the account services sheet calls it by (see LazyLists). */
    @JvmStatic fun lazyColumn(
        modifier: androidx.compose.ui.Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = LazyLists.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults)

    /** LazyColumn as the library screen's list layout calls it (ImportDialogLambda): it is handed the grid's state, which a list does not keep. */
    @JvmStatic fun show(
        modifier: androidx.compose.ui.Modifier?, state: GridScrollState?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = lazyColumn(modifier, null, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults)

    private val add: LabelStyle by lazy { ImageVectorBuilder("Rounded.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** Compose UI text's TextPaint.setAlpha: the paint's alpha from a 0..1 value (left as it is for NaN), as GradientTextSpan draws. */
    @JvmStatic fun setAlpha(paint: android.text.TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
    }

    /** Material's Add icon (a track not yet in the playlist). */
    @JvmStatic fun getAddIcon(): LabelStyle = add

    private val empty: LabelStyle by lazy { ImageVectorBuilder("emptyIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** The icon PlaylistDialogLambda kind 10 shows when not locked (its vector is not given; it is named by its getter). */
    @JvmStatic fun getEmptyIcon(): LabelStyle = empty

    /** The back icon a header asks for by this getter (a Material icon; its vector is not given). */
    @JvmStatic fun getBackIcon(): LabelStyle = NamedIcons.of("EmptyContent.getBackIcon")

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun layout(
        modifier: androidx.compose.ui.Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = SurfaceContainer.lazyColumn(
        modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, content as Function1<LazyListScope, *>, composer, changed, defaults,
    )
}

/** Compose's WindowInsetsHolder views: the insets held for each view. */
object InsetsRegistry {
    @JvmField val cache = sx7.w
}
