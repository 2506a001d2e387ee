package unnamed;

/** Stands in for media3's TrackGroup (not served) under the short name the code uses: its formats d. */
public final class lh7 {
    public final gi2[] d;

    public lh7(gi2... formats) {
        this.d = formats;
    }

    /** The index of format in d, or -1. */
    public int b(gi2 format) {
        for (int i = 0; i < d.length; i++) {
            if (d[i] == format) return i;
        }
        return -1;
    }
}
