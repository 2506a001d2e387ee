package unnamed;

/**
 * Stands in for the Kotlin standard library's unsigned formatting (ULong.toString(radix)) under the
 * name ErrorMessages2, and for Compose's grapheme break lookup that text-field deletions use (see
 * BoundaryFinder); called members only.
 */
public final class ErrorMessages2 {
    private ErrorMessages2() {
    }

    public static String toUnsignedString(long value, int radix) {
        return Long.toUnsignedString(value, radix);
    }

    private static final BoundaryFinder CHARACTERS = new BoundaryFinder();

    /** The finder of character (grapheme) boundaries that deletions go by. */
    public static BoundaryFinder getBreakIterator() {
        return CHARACTERS;
    }

    /** Where the character after the one at offset starts, or -1 at the end of text. */
    public static int nextBoundary(int offset, String text) {
        return CHARACTERS.following(text, offset);
    }
}
