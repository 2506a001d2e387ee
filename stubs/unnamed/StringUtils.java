package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under the
 * name the code uses; each member hands on to the served stdlib.
 */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static boolean isBlankText(CharSequence s) { return StringsKt.isBlank(s); }
    public static boolean isBlankString(CharSequence s) { return StringsKt.isBlank(s); }
    public static boolean isNullOrBlank(CharSequence s) { return s == null || StringsKt.isBlank(s); }

    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence trimText(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence trimmed(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence trimWhitespace(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence trimChars(CharSequence s, char[] chars) { return StringsKt.trim(s, chars); }
    public static String trimChar(String s, char c) { return StringsKt.trim(s, new char[]{c}); }
    public static String trimEnd(String s, char c) { return StringsKt.trimEnd(s, new char[]{c}); }
    public static String trimLeading(String s, char c) { return StringsKt.trimStart(s, new char[]{c}); }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }
    public static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }
    public static boolean containsChar(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    /**
     * The defaults argument is ignored, so startIndex is always used as given and the match is
     * always case-sensitive.
     */
    public static int indexOf(CharSequence s, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    public static String take(int n, String s) { return StringsKt.take(s, n); }
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }
    public static String takeFirst(int n, String s) { return StringsKt.take(s, n); }
    public static String shorten(int n, String s) { return StringsKt.take(s, n); }
    public static CharSequence substringFrom(CharSequence s, int end) { return s.subSequence(0, end); }
    /**
     * Always pads with '0', where the stdlib's padStart pads with a space unless it is given
     * another character.
     */
    public static String padStart(int length, String s) { return StringsKt.padStart(s, length, '0'); }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
    public static boolean startsWithPrefix(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
    public static boolean startsWithChar(CharSequence s, char c) { return StringsKt.startsWith(s, c, false); }
    public static boolean endsWithChar(CharSequence s, char c) { return StringsKt.endsWith(s, c, false); }
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String stripPrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String removeAll(String s, String part) { return StringsKt.replace(s, part, "", false); }
    public static String substringAfterLast(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }
    public static String substringAfter(char delimiter, String s, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static List<String> split(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static List<String> splitByChars(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
    /**
     * The defaults argument is ignored, so limit is always used as given and the split is always
     * case-sensitive.
     */
    public static List<String> split(CharSequence s, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(s, delimiters, false, limit);
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        return sb.toString();
    }
    public static Boolean toBooleanOrNull(String s) { return StringsKt.toBooleanStrictOrNull(s); }
    /** A plan name that is blank or "free" carries no paid plan. */
    public static boolean isFreePlan(String plan) { return plan == null || StringsKt.isBlank(plan) || plan.equals("free"); }
}
