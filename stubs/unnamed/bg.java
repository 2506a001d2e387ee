package unnamed;

/**
 * Stands in for a Compose fling-spline holder merged under the short name bg (not served for
 * Android). DecayModel only reads its table a into a local it never uses, so nothing tells its
 * contents: it is the plainest working form, an empty table.
 */
public final class bg {
    public static final float[] a = new float[0];

    private bg() {
    }
}
