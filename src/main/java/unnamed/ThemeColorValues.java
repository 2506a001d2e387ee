/*
 * Carries seven colour ints fixed at construction; there is no behaviour, so callers read the
 * public final fields directly.
 */
package unnamed;

/** The theme's colours outside Compose, as ARGB ints, for widgets and notifications. */
public final class ThemeColorValues {
    public final int surface;
    public final int onSurface;
    public final int onSurfaceVariant;
    public final int primary;
    public final int onPrimary;
    public final int progressTrack;
    public final int artworkPlaceholder;

    /**
     * All seven parameters are int and bound by position, so passing two in the wrong order
     * compiles and shows the wrong colour.
     */
    public ThemeColorValues(int surface, int onSurface, int onSurfaceVariant, int primary, int onPrimary, int progressTrack, int artworkPlaceholder) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.progressTrack = progressTrack;
        this.artworkPlaceholder = artworkPlaceholder;
    }
}
