/*
 * Immutable value of four long colors, compared and hashed one field at a time.
 */
package unnamed;

public final class ColorSet2 {

    public final long firstColor;

    public final long secondColor;

    public final long thirdColor;

    public final long fourthColor;

    public ColorSet2(long firstColor, long secondColor, long thirdColor, long fourthColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
    }

    /**
     * Equal only when the other object is a ColorSet2 and each of its four colors passes tm7.a
     * against the matching color here. Null and other types give false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet2)) {
            return false;
        }
        ColorSet2 colorSet2 = (ColorSet2) obj;
        // reads a static of h81; the value itself is unused
        int ignored = h81.h;
        return tm7.a(this.firstColor, colorSet2.firstColor) && tm7.a(this.secondColor, colorSet2.secondColor) && tm7.a(this.thirdColor, colorSet2.thirdColor) && tm7.a(this.fourthColor, colorSet2.fourthColor);
    }

    /**
     * The hash starts from Long.hashCode(firstColor) * 31 and folds in the second and third colors
     * through two HashUtils.combine calls with 31. Long.hashCode of the fourth color is then added
     * to that result.
     */
    @Override
    public final int hashCode() {
        int ignored = h81.h;
        int m = HashUtils.combine(HashUtils.combine(Long.hashCode(this.firstColor) * 31, 31, this.secondColor), 31, this.thirdColor);
        return Long.hashCode(this.fourthColor) + m;
    }
}
