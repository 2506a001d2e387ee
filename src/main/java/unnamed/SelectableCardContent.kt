package unnamed

/**
 * UiHelpers.SelectableCard's content (the card's colours, whether it is selected and enabled); the
 * first commit writes it under the name OptionCardContent, which LyricsUiLambdas.kt holds in another
 * form. What the card shows is not told, so it shows nothing of its own.
 */
class SelectableCardContent(
    @JvmField val colors: s81,
    @JvmField val selected: Boolean,
    @JvmField val enabled: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {}
}
