package unnamed;

/**
 * Stands in for the Kotlin standard library's file part kotlin.text.StringsKt__StringsKt (not
 * visible outside its package) under the name the code calls it by; isBlank hands on to the
 * stdlib's StringsKt.isBlank.
 */
public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
