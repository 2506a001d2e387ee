package unnamed;

/** Stands in for a Kotlin value class over a Long under the short name cx4: c is its equals-impl0. */
public final class cx4 {
    private cx4() {
    }

    public static boolean c(long a, long b) {
        return a == b;
    }
}
