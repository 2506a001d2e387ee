package unnamed;

/**
 * Stands in for Compose UI's font scale converter lookup (androidx.compose.ui.unit.fontscaling, not
 * served for Android): the stand-in holds no non-linear scaling tables, so no font scale has a
 * converter and every caller takes its linear path (sp times the font scale).
 */
public final class FontScaleTables {
    /** The font scales that have a table: none. */
    public static final float[] scales = new float[0];

    private FontScaleTables() {
    }

    public static FloatMapper converterFor(float fontScale) {
        return null;
    }
}
