package unnamed;

/** Stands in for media3's Util (not served) under the short name the code uses. */
public final class bq7 {
    private bq7() {}

    /** x + y, or Long.MAX_VALUE when the sum overflows (addWithOverflowDefault). */
    public static long a(long x, long y) {
        long sum = x + y;
        return ((x ^ sum) & (y ^ sum)) < 0 ? Long.MAX_VALUE : sum;
    }
}
