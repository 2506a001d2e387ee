package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands in for the Kotlin standard library's String.startsWith(prefix, ignoreCase) (kotlin.text)
 * under the name the player listener calls it by; hands on to the served stdlib.
 */
public final class StringPrefixUtils {
    private StringPrefixUtils() {}

    public static boolean startsWithText(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
