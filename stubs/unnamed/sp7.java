package unnamed;

/** Stands in for media3's Assertions (not served) under the short name the code uses. */
public final class sp7 {
    private sp7() {}

    /** checkArgument. */
    public static void D(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
