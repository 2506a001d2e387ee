package unnamed;

/**
 * Stands in for Compose UI's Color equality (not served for Android) under its short name: two
 * packed colors are equal when their 64 bits are.
 */
public final class tm7 {
    private tm7() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
