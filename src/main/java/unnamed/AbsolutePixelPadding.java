/*
 * Immutable value holding four float padding amounts (start, end, top, bottom), with equality,
 * hashing and a readable string built from all four.
 */
package unnamed;

public final class AbsolutePixelPadding {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    /**
     * Arguments come in start, end, top, bottom order, which differs from the order the fields are
     * declared in.
     */
    public AbsolutePixelPadding(float f, float f2, float f3, float f4) {
        this.start = f;
        this.end = f2;
        this.top = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsolutePixelPadding)) {
            return false;
        }
        AbsolutePixelPadding absolutePixelPadding = (AbsolutePixelPadding) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, so two
        // paddings differing only in the sign of a zero are unequal.
        if (Float.compare(this.start, absolutePixelPadding.start) != 0 || Float.compare(this.end, absolutePixelPadding.end) != 0 || Float.compare(this.top, absolutePixelPadding.top) != 0 || Float.compare(this.bottom, absolutePixelPadding.bottom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, end and top in that order through HashUtils.combine with multiplier 31,
        // then adds bottom's hash; it reads the same four fields as equals.
        return Float.hashCode(this.bottom) + HashUtils.combine(this.top, HashUtils.combine(this.end, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AbsolutePixelPadding(start=" + this.start + ", end=" + this.end + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
