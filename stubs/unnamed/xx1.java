package unnamed;

/** Dp's statics under the short name part of the lowered code uses; each hands on to Dp. */
public final class xx1 {
    private xx1() {
    }

    /** Dp equality, by Float.compare. */
    public static boolean b(float first, float second) {
        return Dp.b(first, second);
    }

    /** Dp's text form ("4.0.dp", or "Dp.Unspecified" for NaN). */
    public static String c(float value) {
        return Dp.c(value);
    }
}
