package unnamed;

/**
 * Stands in for media3's AdaptiveTrackSelection.AdaptationCheckpoint (not served) under the short
 * name the code uses: at a total bandwidth a, the bandwidth b allocated to one selection.
 */
public final class e6 {
    public final long a;
    public final long b;

    public e6(long totalBandwidth, long allocatedBandwidth) {
        this.a = totalBandwidth;
        this.b = allocatedBandwidth;
    }
}
