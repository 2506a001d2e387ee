package unnamed;

/**
 * Stands in for Compose UI's unit packing (androidx.compose.ui.unit TextUnit, TextUnitType, Offset
 * and Size, not served for Android) under the short and invented names the lowered code calls:
 * a TextUnit is its unit type in bits 32..39 and its value as float bits in the low 32 bits; an
 * Offset or Size is two floats, the first in the high 32 bits, the second in the low 32 bits.
 */
final class TextUnitPacking {
    private TextUnitPacking() {
    }

    static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }

    static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
