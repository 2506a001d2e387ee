package unnamed;

/**
 * Stands in for the rounding the lowered code reaches as DensityMath (Kotlin's Float.roundToInt,
 * merged under that name): the nearest whole pixel, NaN refused.
 */
public final class DensityMath {
    private DensityMath() {
    }

    public static int roundToPx(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
