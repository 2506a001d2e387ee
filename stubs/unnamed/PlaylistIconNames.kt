// Stands in for Material icons (androidx.compose.material.icons, not served for Android) under the
// names the playlist screen's blocks ask for them by: each is an icon named by its getter (its
// vector is not given), built once, as CoroutineLauncher.sourceIcon is.
package unnamed

object PrimaryIcons {
    private val primary: LabelStyle by lazy { ImageVectorBuilder("PrimaryIcons.icon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun icon(): LabelStyle = primary
}

object SecondaryIcons {
    private val secondary: LabelStyle by lazy { ImageVectorBuilder("SecondaryIcons.icon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun icon(): LabelStyle = secondary
}

object TertiaryIcons {
    private val tertiary: LabelStyle by lazy { ImageVectorBuilder("TertiaryIcons.icon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun icon(): LabelStyle = tertiary
}
