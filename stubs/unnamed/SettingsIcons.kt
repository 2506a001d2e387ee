// Stands in for Material icons' file classes (androidx.compose.material.icons, not served for
// Android) of the sign-in and about rows' icons, asked for by getter: each is built once, as a
// named vector without paths (the UI stand-in draws no vector paths).
package unnamed

object LoginIcons {
    private val built: LabelStyle by lazy { ImageVectorBuilder("Rounded.Login", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    @JvmStatic fun getIcon(): LabelStyle = built
}

object AboutIcons {
    private val built: LabelStyle by lazy { ImageVectorBuilder("Rounded.Info", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    @JvmStatic fun getIcon(): LabelStyle = built
}
