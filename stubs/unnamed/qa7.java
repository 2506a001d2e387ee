package unnamed;

/**
 * Stands in for the string concatenation the Kotlin compiler emits (kotlin.jvm.internal's
 * string-building helpers) under the short name the code uses.
 */
public final class qa7 {
    private qa7() {}

    public static String p(Object first, String middle, Object last) { return first + middle + last; }
}
