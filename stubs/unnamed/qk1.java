package unnamed;

/**
 * Stands in for the string concatenation Kotlin's string templates compile to under the short name
 * qk1: j is prefix followed by a number, o three strings in order; and, under the same short name,
 * Material icons' path start: g is a path builder that has moved to (x, y); and w, a composable
 * content parameter's lowered call (HashUtils.FallbackContent); a, an insets' top padding plus extra.
 */
public final class qk1 {
    private qk1() {
    }

    /** An insets' top in dp plus extra (WindowInsets.asPaddingValues().calculateTopPadding() + extra, as the profile editor pads its top). */
    public static float a(EdgeInsets insets, androidx.compose.runtime.Composer composer, float extra) {
        return insets.top + extra;
    }

    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static void w(int changed, rb1 content, Composer composer, boolean isNode) {
        HashUtils.FallbackContent(changed, content, composer, isNode);
    }

    public static db4 g(float x, float y) {
        return new db4().k(x, y);
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }
}
