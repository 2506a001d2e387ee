package unnamed;

/**
 * Dp's statics under the short name part of the lowered code uses; each hands on to Dp. A boxed Dp
 * (ScaleAnimationJob's animated elevation) is an xx1 holding its value, w.
 */
public final class xx1 {
    public final float w;

    public xx1(float w) {
        this.w = w;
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
