package unnamed;

/** Stands in for Kotlin's require failure under another name the code uses. */
public final class ArgumentFailures {
    private ArgumentFailures() {}

    public static void fail() { throw new IllegalArgumentException("Failed requirement."); }
}
