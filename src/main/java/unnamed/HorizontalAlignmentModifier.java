/*
 * Adapts a HorizontalBias into a cross-axis alignment, with equality based on the wrapped bias
 * object.
 */
package unnamed;

public final class HorizontalAlignmentModifier extends CrossAxisAlignment {
    public final HorizontalBias alignment;

    public HorizontalAlignmentModifier(HorizontalBias shapeSpec) {
        this.alignment = shapeSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof HorizontalAlignmentModifier && Objects2.areEqual(this.alignment, ((HorizontalAlignmentModifier)object).alignment)) {
            return true;
        }
        return false;
    }

    @Override
    public final int alignCrossAxis(int size, int layoutSize, LayoutDirection direction) {
        // The arguments are swapped on the way through: align receives the layout size first and
        // the child size second, the reverse of this method's parameter order.
        return this.alignment.align(layoutSize, size, direction);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the bias float, so, for example, every modifier whose bias is -1.0
        // hashes the same.
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
