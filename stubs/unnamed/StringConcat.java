package unnamed;

/** Stands in for Kotlin's string concatenation helpers under the name the code uses; StringFormat does the work. */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(Object... parts) { return StringFormat.concat(parts); }

    /** The two strings one after the other, as a handle is shown after its "@". */
    public static String join(String first, String second) { return StringFormat.concat(first, second); }
}
