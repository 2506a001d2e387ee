package unnamed;

/**
 * Stands in for the Kotlin standard library's unsigned formatting (ULong.toString(radix)) under the
 * name ErrorMessages2 (called members only).
 */
public final class ErrorMessages2 {
    private ErrorMessages2() {
    }

    public static String toUnsignedString(long value, int radix) {
        return Long.toUnsignedString(value, radix);
    }
}
