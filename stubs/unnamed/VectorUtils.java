package unnamed;

/**
 * Stands in for library helpers merged under the short name VectorUtils; so far Compose animation's
 * AnimationVector copy (AnimationVectorsKt.copy): a new vector of the same shape holding the same
 * values.
 */
public final class VectorUtils {
    private VectorUtils() {
    }

    public static FloatSeries copyOf(FloatSeries vector) {
        FloatSeries copy = vector.copy();
        int count = copy.getCount();
        for (int i = 0; i < count; i++) {
            copy.setValue(i, vector.valueAt(i));
        }
        return copy;
    }
}
