package unnamed;

/**
 * Stands in for media3's FixedTrackSelection (not served) under the short name the code uses: a
 * selection that always keeps its one track. data is the selection data; the byte tells the merged
 * classes apart.
 */
public final class dx1 extends sn0 {
    public final Object data;
    public final byte variant;

    public dx1(lh7 group, int[] tracks, Object data, byte variant) {
        super(group, tracks, null);
        this.data = data;
        this.variant = variant;
    }

    @Override
    public int c() {
        return 0;
    }

    /** The selection reason: unknown (0), as no reason was given. */
    @Override
    public int o() {
        return 0;
    }

    @Override
    public Object q() {
        return this.data;
    }

    /** A fixed selection has nothing to update. */
    @Override
    public void a(long positionUs, long bufferedDurationUs, long availableDurationUs, java.util.List queue, ChunkIterator[] mediaChunkIterators) {
    }
}
