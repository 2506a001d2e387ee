package unnamed;

/**
 * The app's colour presets, in the order SketchComponentsKt.createTheme builds their palettes by
 * ordinal: grey, pink, orange, teal, purple and red.
 */
public enum ColorMode {
    Monochrome,
    Pink,
    Orange,
    Teal,
    Purple,
    Red;

    /** Its label on the lyrics appearance's row: its name. */
    public final String x = name();

    /** The presets in declaration order (Kotlin's entries). */
    public static final EnumEntries2 ENTRIES = new EnumEntries2(values());
}
