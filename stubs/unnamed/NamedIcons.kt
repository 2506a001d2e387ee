// Stands in for the Material and app icons that the lowered code asks for by getter (their vectors are named
// only, as in IconHolders.kt): NamedIcons.of builds a named 24dp vector once; the holders below are the
// names the statistics cards call (ListFactory2, ModifierEffects, ArtistIcons, ModifierChains, MonthIcons,
// CollectAsState), and CollectionSizes is Kotlin's collectionSizeOrDefault.
package unnamed

object NamedIcons {
    private val cache = java.util.concurrent.ConcurrentHashMap<String, LabelStyle>()

    @JvmStatic fun of(name: String): LabelStyle =
        cache.getOrPut(name) { ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
}

object ListFactory2 {
    @JvmStatic fun noveltyIcon(): LabelStyle = NamedIcons.of("Rounded.NewReleases")
}

object ModifierEffects {
    @JvmStatic fun artistsIcon(): LabelStyle = NamedIcons.of("Rounded.People")

    /** Modifier.basicMarquee(iterations, repeatDelayMillis, initialDelayMillis, spacing, velocity), as AudioConfig.marquee keeps it. */
    @JvmStatic fun scrollingEffect(
        modifier: androidx.compose.ui.Modifier, iterations: Int, repeatDelayMillis: Int, initialDelayMillis: Int, spacing: MarqueeSpacing,
        velocity: Float,
    ): Modifier2 = AudioConfig.marquee(modifier, iterations, 0)
}

object ArtistIcons {
    @JvmStatic fun dislikeIcon(): LabelStyle = NamedIcons.of("Rounded.ThumbDown")
}

object ModifierChains {
    /** The modifier a word-wrapped text starts from (ParcelAndComposeUtils); what the wrap adds is not told, so it is the text's modifier as given. */
    @JvmStatic fun wrapTextModifier(modifier: Modifier2): Modifier2 = modifier

    @JvmStatic fun calendarDaysIcon(): LabelStyle = NamedIcons.of("Rounded.CalendarMonth")
}

object MonthIcons {
    @JvmStatic fun get(): LabelStyle = NamedIcons.of("Rounded.DateRange")
}

object CollectAsState {
    /** Material 3's Button(onClick, modifier, enabled, shape, colors, contentPadding, content) as the stats share button calls it (see Buttons.filledButton). */
    @JvmStatic fun actionButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /** The same Button under the name PlaylistContentLambda kind 7 calls it by. */
    @JvmStatic fun collect(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = actionButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /** The referral card's two buttons: Button (as actionButton) and OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @JvmStatic fun primaryButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = actionButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    @JvmStatic fun secondaryButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ButtonKt.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)

    @JvmStatic fun totalIcon(): LabelStyle = NamedIcons.of("Rounded.Functions")
}

object CollectionSizes {
    /** The size of a collection, else the default (the capacity a list built from it starts with). */
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
