package unnamed;

/**
 * Stands in for Compose UI's Offset (androidx.compose.ui.geometry) boxed under an invented name:
 * x as float bits in the high 32 bits of a long, y in the low 32 bits; with the packed-offset
 * helpers its callers use (and a long minimum that sits under the same name).
 */
public final class FloatBits {
    public final long packed;

    public FloatBits(long packed) {
        this.packed = packed;
    }

    public long getPackedValue() {
        return this.packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float normalizeX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float normalizeY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long scalePacked(float factor, long packed) {
        return pack(normalizeX(packed) * factor, normalizeY(packed) * factor);
    }

    public static long addOffsets(long a, long b) {
        return pack(normalizeX(a) + normalizeX(b), normalizeY(a) + normalizeY(b));
    }

    public static long minLong(long a, long b) {
        return Math.min(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatBits && ((FloatBits) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "Offset(" + normalizeX(this.packed) + ", " + normalizeY(this.packed) + ")";
    }
}
