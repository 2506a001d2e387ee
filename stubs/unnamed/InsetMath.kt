// Stands in for Compose Foundation's inset padding under the name the search screen uses (the same
// sum as FormatHelpers.topPadding).
package unnamed

object InsetMath {
    /** WindowInsets.asPaddingValues().calculateTopPadding() + margin, in dp. */
    @JvmStatic fun topPadding(insets: EdgeInsets, composer: androidx.compose.runtime.Composer, margin: Float): Float =
        FormatHelpers.topPadding(insets, composer, margin)
}
