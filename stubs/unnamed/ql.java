package unnamed;

/**
 * Stands in for Compose animation's AnimationVector1D (not served for Android) under the lowered
 * code's short name: a one-value series, the velocity or value of a float animation.
 */
public final class ql extends FloatSeries {
    public float value;

    public ql(float value) {
        this.value = value;
    }

    @Override
    public float valueAt(int index) {
        return index == 0 ? value : 0.0F;
    }

    @Override
    public void setValue(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public void reset() {
        value = 0.0F;
    }
}
