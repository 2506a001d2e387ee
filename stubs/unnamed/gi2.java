package unnamed;

/**
 * Stands in for media3's Format (not served) under the short name the code uses: k is the
 * bitrate in bits per second, -1 when unknown.
 */
public final class gi2 {
    public final int k;

    public gi2(int bitrate) {
        this.k = bitrate;
    }
}
