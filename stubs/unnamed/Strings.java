package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands in for string templates, data-class hashCode steps and kotlin.text.StringsKt.isBlank under
 * another name the code uses.
 */
public final class Strings {
    private Strings() {}

    public static String concat(Object... parts) { return StringFormat.concat(parts); }
    /** s1 + value + last. */
    public static String concatWith(char last, String s1, Object value) { return s1 + value + last; }
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    /** media3's MimeTypes.normalizeMimeType (gh4.n). */
    public static String normalizeMimeType(String mimeType) { return gh4.n(mimeType); }
    /** prev * multiplier + the hash of value. */
    public static int combineHash(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int hash(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int mixBoolean(boolean value, int prev, int multiplier) { return prev * multiplier + Boolean.hashCode(value); }
}
