package unnamed;

/** Stands in for Kotlin's string concatenation (String.plus) under the name the code uses. */
public final class TextJoiner {
    private TextJoiner() {}

    public static String concat(String first, Object second) { return StringFormat.concat(first, second); }
}
