package unnamed;

/** A colour preset's light and dark Material schemes and accent sets (SketchComponentsKt.createTheme). */
public final class ColorTheme {
    public final ColorMode mode;
    public final s81 lightScheme;
    public final s81 darkScheme;
    public final SketchColorSet lightSet;
    public final SketchColorSet darkSet;

    public ColorTheme(ColorMode mode, s81 lightScheme, s81 darkScheme, SketchColorSet lightSet, SketchColorSet darkSet) {
        this.mode = mode;
        this.lightScheme = lightScheme;
        this.darkScheme = darkScheme;
        this.lightSet = lightSet;
        this.darkSet = darkSet;
    }
}
