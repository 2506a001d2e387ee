package unnamed;

/** Stands in for Compose UI's Offset constructor (two floats packed in a long; not served for Android) under its short name. */
public final class vn5 {
    private vn5() {
    }

    public static long c(float x, float y) {
        return TextUnitPacking.pack(x, y);
    }
}
