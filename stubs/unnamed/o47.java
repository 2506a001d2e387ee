/*
 * Forwards string calls to StringUtils or the Kotlin library's StringsKt, often under two names
 * for the same call; C0 checks a split limit itself.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under the
 * short name the code uses; StringUtils does the work.
 */
public final class o47 {
    private o47() {}

    public static boolean q0(CharSequence s) { return StringUtils.isBlank(s); }
    public static boolean isBlank(CharSequence s) { return StringUtils.isBlank(s); }
    public static CharSequence V0(CharSequence s) { return StringUtils.trim(s); }
    public static CharSequence trim(CharSequence s) { return StringUtils.trim(s); }
    public static boolean f0(CharSequence s, CharSequence other, boolean ignoreCase) { return StringUtils.contains(s, other, ignoreCase); }
    public static String w0(int length, String s) { return StringUtils.padStart(length, s); }
    public static String S0(int n, String s) { return StringUtils.take(n, s); }
    public static String P0(String s, String delimiter) { return StringsKt.substringBefore(s, delimiter, s); }
    public static String substringBefore(String s, String delimiter) { return StringsKt.substringBefore(s, delimiter, s); }
    public static String z0(String s, CharSequence prefix) { return StringUtils.removePrefix(s, prefix); }
    public static List<String> F0(CharSequence s, String[] delimiters, int limit, int defaults) {
        return StringUtils.split(s, delimiters, limit, defaults);
    }
    /** A split limit must not be negative. */
    public static void C0(int limit) {
        if (limit < 0) throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
    }
}
