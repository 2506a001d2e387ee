package unnamed;

/**
 * Stands in for more of the Kotlin standard library's string functions (kotlin.text.StringsKt)
 * under the short name the code uses; StringUtils2 does the work.
 */
public final class v47 {
    private v47() {}

    public static boolean U(String s, String suffix, boolean ignoreCase) { return StringUtils2.endsWith(s, suffix, ignoreCase); }
    public static boolean a0(String s, String prefix, boolean ignoreCase) { return StringUtils2.startsWith(s, prefix, ignoreCase); }
    public static boolean V(String a, String b, boolean ignoreCase) { return StringUtils2.equals(a, b, ignoreCase); }
    public static Integer d0(String s) { return StringUtils2.toIntOrNull(s); }
}
