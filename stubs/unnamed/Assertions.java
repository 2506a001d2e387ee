package unnamed;

/**
 * Stands in for a merged library lambda under the name Assertions (not served for Android): tag 19
 * is the alignment that Compose Foundation's Arrangement.spacedBy hands to its arrangement, a view
 * of a9 (the start of the free space). It also holds media3's Assertions.checkState.
 */
public final class Assertions extends a9 {
    public Assertions(byte tag) {
        super(tag);
    }

    /** media3's Assertions.checkState, merged under this name: an IllegalStateException when false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
