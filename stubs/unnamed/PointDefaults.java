package unnamed;

/** Stands in for Compose animation's UnspecifiedAnimationVector2D: the vector of an unspecified Offset (both NaN). */
public final class PointDefaults {
    public static final FloatPoint UNSPECIFIED = new FloatPoint(Float.NaN, Float.NaN);

    private PointDefaults() {
    }
}
