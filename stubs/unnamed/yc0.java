package unnamed;

/**
 * Stands in for Compose Foundation's Arrangement helpers (not served for Android) under the short
 * name the code uses: c is Arrangement.Top (a tc0, Arrangement.Vertical's short name), d places the sizes one after another from 0, taken last to first when
 * reverse is set (the field d is Arrangement.Center); f is Arrangement.Start.
 */
public final class yc0 {
    public static final Object f = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    /** Arrangement.Top, a column's default. */
    public static final tc0 c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** Arrangement.Center (the playlist screen's delete row, PlaylistContent kind 26). */
    public static final Object d = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

    private yc0() {
    }

    public static void d(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int current = 0;
        for (int k = 0; k < sizes.length; k++) {
            int index = reverse ? sizes.length - 1 - k : k;
            outPositions[index] = current;
            current += sizes[index];
        }
    }
}
