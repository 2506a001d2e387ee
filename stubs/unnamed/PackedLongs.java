package unnamed;

/** Stands in for Kotlin's equality of two packed values (a value class over a long, such as a colour) under the name PackedLongs. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
