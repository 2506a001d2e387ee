package unnamed;

/** Stands in for Compose UI's Size equality under the short name Imgproc2: two packed sizes are equal when their packed values are. */
public final class Imgproc2 {
    private Imgproc2() {
    }

    public static boolean sizeEquals(long a, long b) {
        return a == b;
    }
}
