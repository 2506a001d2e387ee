package unnamed;

/**
 * A release's or playlist's cover: the image at url (with its corners rounded by cornerRadius),
 * described by its title; the placeholder follows kind while the image loads or when there is none.
 */
public final class CoverImageKt {
    private CoverImageKt() {
    }

    public static void coverImage(String url, String provider, String title, vi4 modifier, float cornerRadius, boolean circle,
            AlbumKind kind, Composer composer, int changed, int defaults) {
        Modifier2 clipped = DimensionKeys2.clip(modifier, circle ? Dp2.circle : Dp2.rounded(cornerRadius));
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf(composer, "Image", clipped, title);
    }
}
