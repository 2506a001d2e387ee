package unnamed;

/**
 * Stands in for the string concatenation the Kotlin compiler emits (kotlin.jvm.internal's
 * string-building helpers) under the short name the code uses.
 */
public final class qa7 {
    private qa7() {}

    public static String p(Object first, String middle, Object last) { return first + middle + last; }

    /** Intrinsics.stringPlus: the prefix with the value appended. */
    public static String o(String prefix, Object value) { return prefix + value; }

    /** The builder's text with the number and then the suffix appended. */
    public static String n(int value, String suffix, StringBuilder builder) { return builder.append(value).append(suffix).toString(); }
}
