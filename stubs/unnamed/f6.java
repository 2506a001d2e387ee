package unnamed;

import java.util.List;

/**
 * Stands in for media3's AdaptiveTrackSelection (not served) under the short name the code uses: a
 * selection over several tracks of a group, keeping its bandwidth meter and checkpoints. With no
 * player measuring bandwidth here it keeps the lowest-bitrate track (the last, as sn0 sorts them).
 * v is addCheckpoint.
 */
public final class f6 extends sn0 {
    public final um0 bandwidthMeter;
    public final e23 checkpoints;

    public f6(lh7 group, int[] tracks, um0 bandwidthMeter, e23 checkpoints) {
        super(group, tracks, null);
        this.bandwidthMeter = bandwidthMeter;
        this.checkpoints = checkpoints;
    }

    @Override
    public int c() {
        return this.b - 1;
    }

    /** The selection reason: initial (1), as the selection never changes here. */
    @Override
    public int o() {
        return 1;
    }

    @Override
    public Object q() {
        return null;
    }

    /** With no bandwidth measured the lowest-bitrate track stays selected: nothing to update. */
    @Override
    public void a(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] mediaChunkIterators) {
    }

    /** Adds to each builder a checkpoint at the sum of all bitrates, allocating its own bitrate. */
    public static void v(List builders, long[] bitrates) {
        long total = 0L;
        for (long bitrate : bitrates) {
            total += bitrate;
        }
        for (int i = 0; i < builders.size(); i++) {
            u13 builder = (u13) builders.get(i);
            if (builder != null) {
                builder.c(new e6(total, bitrates[i]));
            }
        }
    }
}
