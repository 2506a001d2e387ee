package unnamed;

/**
 * Stands in for small library helpers merged under the short name RectFactory: Compose UI's
 * vector path start (a PathBuilder moved to a point) and the string building that compiled
 * string templates call (a message ending in a number, three pieces joined), and Compose
 * Foundation's top inset padding (addInset).
 */
public final class RectFactory {
    private RectFactory() {
    }

    /** The top inset plus a margin (WindowInsets.asPaddingValues().calculateTopPadding() + margin): see InsetMath. */
    public static float addInset(EdgeInsets insets, androidx.compose.runtime.Composer composer, float margin) {
        return InsetMath.topPadding(insets, composer, margin);
    }

    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    /** sb with text, then number, appended; as a string. */
    public static String appendIntAfter(int number, String text, StringBuilder sb) {
        return sb.append(text).append(number).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
