package unnamed;

/**
 * Stands in for Compose Foundation's arrangement arithmetic (not served for Android), as the
 * arrangements call it.
 */
public final class ArrangementMath {
    private ArrangementMath() {
    }

    /**
     * Spreads the free space in equal gaps before, between and after the sizes, writing each start to
     * outPositions; reversed places the last size first (a right-to-left row).
     */
    public static void placeEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = (totalSize - used) / (float) (sizes.length + 1);
        float current = gap;
        for (int step = 0; step < sizes.length; step++) {
            int index = reversed ? sizes.length - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }
}
