package unnamed;

/** The colours a widget is drawn with, as ARGB ints. */
public final class WidgetColors {
    public final int surface;
    public final int onSurface;
    public final int onSurfaceVariant;
    public final int primary;
    public final int onPrimary;
    public final int progressTrack;
    public final int artworkPlaceholder;

    public WidgetColors(int surface, int onSurface, int onSurfaceVariant, int primary, int onPrimary, int progressTrack, int artworkPlaceholder) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.progressTrack = progressTrack;
        this.artworkPlaceholder = artworkPlaceholder;
    }
}
