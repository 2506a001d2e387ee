package unnamed;

/**
 * Stands in for Compose UI's LayoutCoordinates (not served for Android) under the name an
 * onGloballyPositioned callback casts its argument to; the stand-in's node coordinator
 * (PlayerSession) is one. Offsets and sizes are packed in a long: x (float bits, or width as an int)
 * in the high 32 bits, y (or height) in the low 32.
 */
public interface Region2 {
    /** A local offset mapped to the root's space (LayoutCoordinates.localToRoot). */
    long toRootOffset(long offset);

    /** The size as two ints, width high, height low. */
    long size();
}
