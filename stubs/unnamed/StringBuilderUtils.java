package unnamed;

/**
 * Stands in for a step of Kotlin data classes' toString (a StringBuilder chain) under the name the
 * code uses: a label, a Long value and the next label appended in that order.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }
}
