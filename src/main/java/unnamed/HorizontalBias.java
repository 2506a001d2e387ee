/*
 * Horizontal alignment driven by a bias. align returns half the free space scaled by 1 plus bias,
 * so -1 gives 0, 0 centres and 1 gives the full space. For example, space 100 with bias 0.5 gives
 * 75. Layout direction is ignored, and equality compares bias with Float.compare.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment, AlignmentSpec {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int start, int end, LayoutDirection layoutDirection) {
        return Math.round(((end - start) / 2.0f) * (1.0f + this.bias));
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) o).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
