package unnamed

/*
 * Content lambdas of AlbumPlaylistKt's lowered composables (each given its composer and changed
 * flags by the surface or card it fills).
 */

/** The source card's chip: its text (kind 1) in the theme's primary colour. */
class SourceCardLambda(private val colors: AppColors, private val chipText: String?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = xm2.of(composer as androidx.compose.runtime.Composer)
        val style = (c.consume(ThemeColors.LocalColors) as SessionState).labelLarge
        TextComposable.text(chipText ?: "", null, colors.primary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, c, 0, 24960, 110586)
        return Unit
    }
}

/** The sort card's content (kind 1): the current order's label. */
class TabChipContent(
    private val sortOrder: SortOrder,
    private val onSelect: Function1<SortOrder, Unit>,
    private val colors: AppColors,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = xm2.of(composer as androidx.compose.runtime.Composer)
        val style = (c.consume(ThemeColors.LocalColors) as SessionState).labelLarge
        TextComposable.text(sortOrder.label, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, c, 0, 24960, 110586)
        return Unit
    }
}

/** The source card's action button content (kind 0): the options icon (ErrorMapper.defaultLabel), in the primary colour while the action is on. */
class SourceCardPanel(private val actionActive: Boolean, private val colors: AppColors, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val tint = if (actionActive) colors.primary else colors.onSurfaceVariant
        IconKt.icon(ErrorMapper.defaultLabel(), null, null, tint, composer as androidx.compose.runtime.Composer, 48, 4)
        return Unit
    }
}
