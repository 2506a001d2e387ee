package unnamed;

/**
 * Stands in for Compose UI's Offset (not served for Android) as the lowered code holds it: boxed,
 * two floats packed in a long (x in the high 32 bits, y in the low), with the value class's
 * functions on the packed form. Both halves holding Float.NaN's bits marks an unspecified offset.
 */
public final class PackedOffset {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public long getPackedValue() {
        return packed;
    }

    public static long plus(long a, long b) {
        return TextUnitPacking.pack(TextUnitPacking.high(a) + TextUnitPacking.high(b), TextUnitPacking.low(a) + TextUnitPacking.low(b));
    }

    public static long minus(long a, long b) {
        return TextUnitPacking.pack(TextUnitPacking.high(a) - TextUnitPacking.high(b), TextUnitPacking.low(a) - TextUnitPacking.low(b));
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    /** equalsPacked under the name the transform loop calls it by (PhysicsLoopLambda). */
    public static boolean same(long a, long b) {
        return equalsPacked(a, b);
    }

    /** distance under the name the transform loop calls it by. */
    public static float length(long packed) {
        return distance(packed);
    }

    /** The offset's length, from the origin. */
    public static float distance(long packed) {
        float x = TextUnitPacking.high(packed);
        float y = TextUnitPacking.low(packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** True for the unspecified offset, whatever the signs of its halves. */
    public static boolean isUnset(long packed) {
        return (packed & 0x7FFFFFFF7FFFFFFFL) == UNSPECIFIED;
    }

    public static boolean matches(PackedOffset offset, long packed) {
        return offset != null && offset.packed == packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return isUnset(packed) ? "Offset.Unspecified" : "Offset(" + TextUnitPacking.high(packed) + ", " + TextUnitPacking.low(packed) + ")";
    }
}
