package unnamed;

/**
 * Stands in for media3's Assertions (not served) under the short name the code uses; s and C are
 * Guava's Preconditions merged under the same name.
 */
public final class sp7 {
    private sp7() {}

    /** Material's Rounded.PlayArrow icon (the playlist's play button). */
    public static LabelStyle N() {
        return NamedIcons.of("Rounded.PlayArrow");
    }

    /** checkArgument. */
    public static void D(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** Guava's checkArgument. */
    public static void s(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** Guava's checkPositionIndexes: start and end lie within 0..size, start not after end. */
    public static void C(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
