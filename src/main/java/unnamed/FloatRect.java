/*
 * Immutable float rectangle stored as left, top, right and bottom edges. Points, offsets and sizes
 * travel as one long, with x or width in the high 32 bits and y or height in the low 32 bits.
 * Geometry methods return new rectangles and never change this one.
 */
package unnamed;

public final class FloatRect {
    public static final FloatRect ZERO;
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    static {
        float f = 0.0f;
        ZERO = new FloatRect(f, f, f, f);
    }

    public FloatRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * Each mask bit keeps the original edge: bit 1 left, 2 top, 4 right, 8 bottom. A cleared bit
     * uses f for left, f2 for right, and negative or positive infinity for top or bottom. For
     * example, mask 10 gives (f, top, f2, bottom).
     */
    public static FloatRect copy$default(FloatRect floatRect, float f, float f2, int i) {
        float f3 = (i & 1) != 0 ? floatRect.left : f;
        float f4 = (i & 2) != 0 ? floatRect.top : Float.NEGATIVE_INFINITY;
        float f5 = (i & 4) != 0 ? floatRect.right : f2;
        float f6 = (i & 8) != 0 ? floatRect.bottom : Float.POSITIVE_INFINITY;
        return new FloatRect(f3, f4, f5, f6);
    }

    /**
     * Half-open test: left and top edges count as inside, right and bottom edges do not, and a NaN
     * coordinate yields false.
     */
    public final boolean contains(long j) {
        float f = Float.intBitsToFloat((int) (j >> 32));
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f3 = this.left;
        return f >= f3 & f < this.right & f2 >= this.top & f2 < this.bottom;
    }

    /**
     * For (0,0,10,4) this packs x = 0+5 and y = 0+2, giving (5,2).
     */
    public final long center() {
        float f = this.left;
        float f2 = this.top;
        float f3 = (this.bottom - f2) / 2.0f;
        float f4 = (this.right - f) / 2.0f;
        float f5 = f + f4;
        return (Float.floatToRawIntBits(f3 + f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f5) << 32);
    }

    /**
     * Packs width (right minus left) and height (bottom minus top); inverted edges give negative
     * values.
     */
    public final long size() {
        float f = this.right;
        float f2 = this.left;
        float f3 = f - f2;
        float f4 = this.bottom;
        float f5 = this.top;
        return ((long) Float.floatToRawIntBits(f3) << 32) | ((Float.floatToRawIntBits(f4 - f5) & 4294967295L) >> 0);
    }

    public final long topLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        // Float.compare treats NaN as equal to NaN, and 0.0 as unequal to -0.0.
        return Float.compare(this.left, floatRect.left) == 0 && Float.compare(this.top, floatRect.top) == 0 && Float.compare(this.right, floatRect.right) == 0 && Float.compare(this.bottom, floatRect.bottom) == 0;
    }

    /**
     * Disjoint inputs give an inverted result: (0,0,1,1) with (2,2,3,3) yields (2,2,1,1), which
     * isEmpty reports as empty.
     */
    public final FloatRect intersect(FloatRect other) {
        return new FloatRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * Strict comparisons, so rectangles that only share an edge, such as (0,0,1,1) and (1,0,2,1),
     * do not overlap.
     */
    public final boolean overlaps(FloatRect other) {
        float f = other.right;
        float f2 = this.left;
        float f3 = other.left;
        float f4 = this.right;
        return f2 < f & f3 < f4 & this.top < other.bottom & other.top < this.bottom;
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashUtils.combine(this.right, HashUtils.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final FloatRect translate(float f, float f2) {
        return new FloatRect(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    public final FloatRect translateBy(long j) {
        return new FloatRect(this.left + Float.intBitsToFloat((int) (j >> 32)), this.top + Float.intBitsToFloat((int) (j & 4294967295L)), this.right + Float.intBitsToFloat((int) (j >> 32)), this.bottom + Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final java.lang.String toString() {
        java.lang.String m = UnixTime1.formatFloat(this.left);
        java.lang.String m2 = UnixTime1.formatFloat(this.top);
        java.lang.String m3 = UnixTime1.formatFloat(this.right);
        java.lang.String m4 = UnixTime1.formatFloat(this.bottom);
        // Text lists the four formatted edges in left, top, right, bottom order.
        return HashUtils.appendFour(HashUtils.openBuilder("Rect.fromLTRB(", m, ", ", m2, ", "), m3, ", ", m4, ")");
    }
}
