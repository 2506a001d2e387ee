package unnamed;

/**
 * Stands in for small library helpers merged under the short name RectFactory: Compose UI's
 * vector path start (a PathBuilder moved to a point) and the string building that compiled
 * string templates call (a message ending in a number, three pieces joined).
 */
public final class RectFactory {
    private RectFactory() {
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
