/*
 * Holds one float as a single-component animation vector: index 0 reads and writes value, any
 * other index reads 0.0 and ignores writes, and d resets value to 0.0.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {

    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public final float a(int index) {
        return index == 0 ? this.value : 0.0F;
    }

    @Override
    public final void d() {
        this.value = 0.0F;
    }

    @Override
    public final void e(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the two floats with ==, so two NaN values never match.
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
