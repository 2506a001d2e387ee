// Stands in for Material icons (androidx.compose.material.icons, not served for Android) under the
// names the settings and menu blocks ask for them by: the Rounded.SystemUpdateAlt file class's cache
// of its built vector (the lowered code builds and stores it itself), and icons named by their getter
// (their vectors are not given; see NamedIcons). VectorPainters is Compose UI's rememberVectorPainter
// (the painter of a vector is the vector itself on the stand-in tree).
package unnamed

object SystemUpdateIconCache {
    @JvmField var icon: ImageVector? = null
}

object ClearIcons {
    /** The wallpaper icon, built once by the appearance list's background row (ComposeScreenLambda). */
    @JvmField var wallpaperIcon: LabelStyle? = null
    @JvmStatic fun closeIcon(): LabelStyle = NamedIcons.of("Rounded.Close")
}

object TypographyHolder {
    @JvmStatic fun platformsIcon(): LabelStyle = NamedIcons.of("platformsIcon")

    /** Kotlin's TypeIntrinsics.asMutableMap as ViewLambda calls it under this name (MapCasts'). */
    @JvmStatic fun asMutableMap(map: Any?): MutableMap<Any?, Any?> = MapCasts.asMutableMap(map)
}

object ActionText {
    /** The home card's library-music icon, built once by the card (HomeCardContent) and kept here. */
    @JvmField var libraryMusicIcon: IconVector? = null
    /** The friends row's actions icon, asked for by getter (its vector is not given). */
    @JvmStatic fun actionsIcon(): LabelStyle = NamedIcons.of("actionsIcon")
    @JvmStatic fun moreIcon(): LabelStyle = NamedIcons.of("Rounded.MoreVert")

    /** The referral card's field and button labels (ShareLinkContent): their words are not in the first commit, so they add nothing. */
    @JvmField val fieldLabel = LambdaHelper(false, 0x5a0001, { _: Any?, _: Any? -> Unit })
    @JvmField val primaryButtonLabel = LambdaHelper(false, 0x5a0002, { _: Any?, _: Any?, _: Any? -> Unit })
    @JvmField val secondaryButtonLabel = LambdaHelper(false, 0x5a0003, { _: Any?, _: Any?, _: Any? -> Unit })
}

object VectorPainters {
    @JvmStatic fun rememberVectorPainter(image: Any, composer: androidx.compose.runtime.Composer): Any = image
}

/** The Rounded.PlayCircle file class's cache of its built vector (the settings block builds and stores it). */
object PlayCircleIconCache {
    @JvmField var cachedIcon: LabelStyle? = null
}
