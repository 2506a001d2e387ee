package unnamed;

/** Stands in for media3's Util (not served) under the short name the code uses. */
public final class bq7 {
    private bq7() {}

    /** A Util string read only for Util's class initialisation (Util.DEVICE). */
    public static final String a = android.os.Build.DEVICE;

    /** x + y, or Long.MAX_VALUE when the sum overflows (addWithOverflowDefault). */
    public static long a(long x, long y) {
        long sum = x + y;
        return ((x ^ sum) & (y ^ sum)) < 0 ? Long.MAX_VALUE : sum;
    }

    /**
     * binarySearchFloor staying in bounds: the index of the last element below value (or equal to
     * it when inclusive; the first of equal ones), 0 when there is none.
     */
    public static int f(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) index--;
            if (!inclusive) index--;
        }
        return Math.max(0, index);
    }

    /** closeQuietly: closes the stream, ignoring what closing throws. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (java.io.IOException e) {
        }
    }
}
