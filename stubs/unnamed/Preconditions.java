package unnamed;

/** Stands in for Kotlin's require/check failures under another name the code uses. A failed check throws. */
public final class Preconditions {
    private Preconditions() {}

    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void require(String message) { throw new IllegalArgumentException(message); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void check(String message) { throw new IllegalStateException(message); }
    public static void ensureTrue(boolean ok) { if (!ok) throw new IllegalArgumentException(); }
}
