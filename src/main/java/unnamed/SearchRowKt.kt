package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitLeaf

/**
 * A track row as MusicHelpers.PlaylistTrackRow calls it (worked out from that call): the title,
 * the subtitle, the provider and the duration as text, then the trailing content (the selection
 * toggle); a tap runs onClick. The artwork, badges and provider chips are not shown on a text screen.
 */
object SearchRowKt {
    @JvmStatic
    fun SearchRow(
        title: String?, subtitle: String?, artworkUrl: String?, providerLabel: String?, badge: Any?, highlighted: Boolean,
        explicit: Boolean, leading: Any?, menu: Any?, compact: Boolean, providers: List<*>?, platform: String?,
        direction: Direction?, onProviderClick: Any?, status: Any?, duration: String?, trailing: Any?, modifier: Any?,
        onClick: Function0<*>?, onLongClick: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        emitNodeWith(composer, "Row", if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier) {
            emitLeaf(composer, "Text", null, title)
            emitLeaf(composer, "Text", null, subtitle)
            emitLeaf(composer, "Text", null, providerLabel)
            emitLeaf(composer, "Text", null, duration)
            composer.startReplaceGroup(if (trailing != null) 1 else 2)
            composeSlot(trailing, composer)
            composer.endReplaceGroup()
        }
    }
}

/** The provider tile's label (MusicHelpers.ProviderTile's card content): the provider's logo in its tint, then, unless compact, its name. */
class ProviderTileLabel(
    private val compact: Boolean, @Suppress("UNUSED_PARAMETER") originalColors: Boolean, @Suppress("UNUSED_PARAMETER") iconSize: Float,
    private val provider: MusicProvider, @Suppress("UNUSED_PARAMETER") colors: Any?, @Suppress("UNUSED_PARAMETER") connected: Boolean,
    @Suppress("UNUSED_PARAMETER") brandColor: Long, private val tint: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        MusicHelpers.ProviderLogo(provider, EmptyModifier.INSTANCE, provider.label, tint, xm2.of(composer), 0, 0)
        composer.startReplaceGroup(if (compact) 1 else 2)
        if (!compact) emitLeaf(composer, "Text", null, provider.label)
        composer.endReplaceGroup()
    }
}
