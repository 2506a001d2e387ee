package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * The look of an import preview card, one per artwork variant (ImportPreviewKt): its shape,
 * background and border colours (packed), the accent glow's alpha and width, the artwork's size,
 * corner and padding (start, top, end), the shadow's alpha and radius, and the title's size.
 */
data class PlaylistImportText(
    @JvmField val shape: Shape,
    @JvmField val backgroundColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val accentAlpha: Float,
    @JvmField val accentWidth: Float,
    @JvmField val artworkSize: Float,
    @JvmField val artworkCorner: Float,
    @JvmField val artworkPaddingStart: Float,
    @JvmField val artworkPaddingTop: Float,
    @JvmField val artworkPaddingEnd: Float,
    @JvmField val shadowAlpha: Float,
    @JvmField val shadowRadius: Float,
    @JvmField val titleSize: Float,
)
