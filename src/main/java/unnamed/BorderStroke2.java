/*
 * Immutable pair of a stroke width and a SolidColor brush, with value equality and a readable
 * string form.
 */
package unnamed;

public final class BorderStroke2 {
    public final float width;
    public final SolidColor brush;

    public BorderStroke2(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BorderStroke2) {
            BorderStroke2 other = (BorderStroke2)object;
            // Widths are compared through Dp.b rather than float ==, and the brush must also be
            // equal for a match.
            if (Dp.b(this.width, other.width)) {
                if (this.brush.equals(other.brush)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the width hash times 31 plus the brush hash. The brush must be non-null,
        // because both equals and hashCode call it directly.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        String string = "BorderStroke(width=";
        String string2 = ", brush=";
        // The width is printed in the form Dp.c returns, not as the raw float.
        String string3 = Dp.c(this.width);
        StringBuilder stringBuilder = new StringBuilder();
        String string4 = ")";
        return stringBuilder.append(string).append(string3).append(string2).append(this.brush).append(string4).toString();
    }
}
