package unnamed;

/**
 * The theme's colours under the role names the code reads them by (ArrowStates.current): overlays,
 * badges and shades over artwork in the scrim colour, tints in the primary one.
 */
public class ArrowPalette {
    public final long tint, tintColor, primaryColor, secondaryColor, backgroundColor, color, outline, alpha;
    public final long overlayColor, badgeColor, shadeColor, dark, light;
    /** What is drawn faintly over a dark surface (white) and over a light one (black), as the import progress track. */
    public final long onDark = Color2.WHITE, onLight = Color2.BLACK;

    public ArrowPalette(AppColors scheme) {
        this.tint = scheme.primary;
        this.tintColor = scheme.primary;
        this.primaryColor = scheme.primary;
        this.secondaryColor = scheme.secondary;
        this.backgroundColor = scheme.background;
        this.color = scheme.outline;
        this.outline = scheme.outline;
        this.alpha = scheme.onSurface;
        this.overlayColor = scheme.scrim;
        this.badgeColor = scheme.scrim;
        this.shadeColor = scheme.scrim;
        this.dark = scheme.scrim;
        this.light = scheme.onSurface;
    }
}
