package unnamed;

/** Stands in for Compose UI's packed Size (androidx.compose.ui.geometry, not served for Android): width high, height low. */
public final class PackedSize {
    public final long packed;

    /** A size boxed (width in the high 32 bits, height in the low). */
    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static float width(long packed) {
        return TextUnitPacking.high(packed);
    }

    public static float height(long packed) {
        return TextUnitPacking.low(packed);
    }
}
