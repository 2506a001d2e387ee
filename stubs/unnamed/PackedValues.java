package unnamed;

/** Stands in for the equality of Compose's packed value classes (IntSize, Offset, ...) under the name PackedValues: equal bits. */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
