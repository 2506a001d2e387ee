// Stands in for Compose UI's Offset functions (not served for Android) under the name
// SelectionHandleInfo calls; a view onto PackedOffset, which holds them for a packed offset.
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {}

    public static boolean isEqual(long a, long b) {
        return PackedOffset.equalsPacked(a, b);
    }

    public static String format(long packed) {
        return new PackedOffset(packed).toString();
    }
}
