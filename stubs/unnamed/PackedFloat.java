package unnamed;

/**
 * Stands in for Compose UI's TextUnit members (not served for Android) under an invented name:
 * the unit type (bits 32..39, 1L << 32 for sp) and the value (float bits, low 32 bits); boxed, the
 * TextUnit value itself (packed), and the unit types (UNITS: unspecified, sp, em).
 */
public final class PackedFloat {
    public static final FloatUnit[] UNITS = {new FloatUnit(0L), new FloatUnit(1L << 32), new FloatUnit(2L << 32)};

    public final long packed;

    public PackedFloat(long packed) {
        this.packed = packed;
    }

    public static long unitType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return TextUnitPacking.low(packed);
    }

    /** The value, under the name the word-wrapped text reads its base font size by. */
    public static float unpack(long packed) {
        return value(packed);
    }

    /** The value, under the short name the token tables call. */
    public static float c(long packed) {
        return value(packed);
    }
}
