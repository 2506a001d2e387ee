package unnamed;

/**
 * Stands in for statics of Compose UI's Color (not served for Android) under the name ColorValues:
 * black, equality of packed colours and a colour with its alpha replaced, handed on to HashSeed's
 * helpers (the Color stand-in does the work).
 */
public final class ColorValues {
    public static final long black = Colors.BLACK;
    /** Transparent: the container colour of a surface or scaffold that draws its own (glass) background. */
    public static final long DEFAULT_COLOR = h81.f;

    private ColorValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static long withAlpha(float alpha, long color) {
        return HashSeed.withAlpha(alpha, color);
    }
}
