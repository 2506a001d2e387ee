package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under a
 * third name the code uses; each member hands on to the served stdlib.
 */
public final class StringsUtils {
    private StringsUtils() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
    public static List<String> lines(CharSequence s) { return StringsKt.lines(s); }
    public static boolean equals(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
}
