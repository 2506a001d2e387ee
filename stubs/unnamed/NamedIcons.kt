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
    @JvmStatic fun calendarDaysIcon(): LabelStyle = NamedIcons.of("Rounded.CalendarMonth")
}

object MonthIcons {
    @JvmStatic fun get(): LabelStyle = NamedIcons.of("Rounded.DateRange")
}

object CollectAsState {
    @JvmStatic fun totalIcon(): LabelStyle = NamedIcons.of("Rounded.Functions")
}

object CollectionSizes {
    /** The size of a collection, else the default (the capacity a list built from it starts with). */
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
