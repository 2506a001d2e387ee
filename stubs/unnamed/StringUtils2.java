package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands in for more of the Kotlin standard library's string functions (kotlin.text.StringsKt)
 * under a second name the code uses; each member hands on to the served stdlib.
 */
public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
    public static boolean hasPrefix(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
    public static boolean a0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static boolean equalsText(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static boolean equals(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static boolean areEqual(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
    public static Integer parseIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
    public static Long toLongOrNull(String s) { return StringsKt.toLongOrNull(s); }
    /**
     * Always matches case: the stdlib replace's optional ignoreCase is fixed to false here.
     */
    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
    /**
     * The count comes first here, unlike the stdlib's repeat(text, count).
     */
    public static String repeat(int n, CharSequence s) { return StringsKt.repeat(s, n); }
}
