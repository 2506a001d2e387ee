package unnamed;

/**
 * Stands in for Material 3's typeface weight tokens (not served for Android) under the name
 * FontDefaults: a is the bold weight, b the medium and c the regular (the weights are Alignment2,
 * the code's name for FontWeight).
 */
public final class FontDefaults {
    private FontDefaults() {
    }

    public static final Alignment2 a = Alignment2.BOLD;
    public static final Alignment2 b = Alignment2.MEDIUM;
    public static final Alignment2 c = Alignment2.NORMAL;
}
