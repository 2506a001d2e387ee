package unnamed;

/**
 * Stands in for merged static helpers under the name UnixTime1 (called members only): Compose
 * geometry's formatting of a float to one decimal for toString, and Compose Foundation's
 * Modifier.padding(horizontal, vertical) in dp.
 */
public final class UnixTime1 {
    private UnixTime1() {
    }

    /** The value rounded to one decimal: 1.26f gives "1.3"; NaN and infinities as Float.toString writes them. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return Float.toString(value);
        return Float.toString(Math.round(value * 10.0f) / 10.0f);
    }

    public static Modifier2 padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.padding(modifier, horizontal, vertical);
    }
}
