package unnamed;

/** Stands in for Compose UI's TextUnit constructor (pack a value with its unit type; not served for Android) under its short name. */
public final class k55 {
    private k55() {
    }

    public static long o(float value, long unitType) {
        return unitType | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
