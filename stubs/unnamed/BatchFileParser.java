package unnamed;

/**
 * Stands in for merged static helpers under the name BatchFileParser (called members only): the
 * Compose runtime's check that a count or index is not negative.
 */
public final class BatchFileParser {
    private BatchFileParser() {
    }

    /** Throws IllegalArgumentException when value is negative. */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must be non-negative, was " + value);
        }
    }
}
