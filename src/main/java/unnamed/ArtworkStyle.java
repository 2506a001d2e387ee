package unnamed;

/**
 * The look of an import preview variant row (ImportPreviewVariantRow): its accent bar, paddings,
 * spacing, artwork size and corners, the content frame's border and corners, and whether the
 * title is large and the selection highlighted. Nothing in the first commit builds one; it keeps
 * the values it is given.
 */
public final class ArtworkStyle {
    public final float accentWidth;
    public final float accentBorderWidth;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float spacing;
    public final float artworkSize;
    public final float artworkCornerRadius;
    public final float contentCornerRadius;
    public final float contentBorderWidth;
    public final float contentHorizontalPadding;
    public final float contentVerticalPadding;
    public final boolean largeTitle;
    public final boolean highlightSelection;

    public ArtworkStyle(float accentWidth, float accentBorderWidth, float horizontalPadding, float verticalPadding, float spacing,
                        float artworkSize, float artworkCornerRadius, float contentCornerRadius, float contentBorderWidth,
                        float contentHorizontalPadding, float contentVerticalPadding, boolean largeTitle, boolean highlightSelection) {
        this.accentWidth = accentWidth;
        this.accentBorderWidth = accentBorderWidth;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.artworkSize = artworkSize;
        this.artworkCornerRadius = artworkCornerRadius;
        this.contentCornerRadius = contentCornerRadius;
        this.contentBorderWidth = contentBorderWidth;
        this.contentHorizontalPadding = contentHorizontalPadding;
        this.contentVerticalPadding = contentVerticalPadding;
        this.largeTitle = largeTitle;
        this.highlightSelection = highlightSelection;
    }
}
