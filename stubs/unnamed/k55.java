package unnamed;

/**
 * Stands in for Compose UI's TextUnit constructor (pack a value with its unit type; not served for
 * Android) under its short name (k: an Int as sp); g is Kotlin's regex flag step that adds UNICODE_CASE to a
 * case-insensitive pattern (the library's private ensureUnicodeCase, merged under this name); b the
 * app's playing indicator (see MetadataParserBase, the same merged class).
 */
public final class k55 {
    private k55() {
    }

    public static long o(float value, long unitType) {
        return unitType | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static int g(int flags) {
        return (flags & java.util.regex.Pattern.CASE_INSENSITIVE) != 0 ? flags | java.util.regex.Pattern.UNICODE_CASE : flags;
    }

    /** The app's playing indicator over a track's artwork (the same merged member as MetadataParserBase.playingIndicator). */
    public static void b(androidx.compose.ui.Modifier modifier, float cornerRadius, boolean compact, float alpha,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MetadataParserBase.playingIndicator(modifier, cornerRadius, compact, alpha, composer, changed, defaults);
    }

    /** value.sp: the value packed with the sp unit type. */
    public static long k(int value) {
        return o((float) value, 4294967296L);
    }
}
