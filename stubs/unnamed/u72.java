package unnamed;

import java.util.List;

/**
 * Stands in for media3's ExoTrackSelection (not served) under the short name the code uses: the
 * members BaseTrackSelection (sn0) implements, and c(), the selected index it reads; o, q and a are
 * left to its subclass (TimedTrackSelection).
 */
public interface u72 {
    /** The selected index within this selection. */
    int c();

    /** Excludes track i for j ms; false when it would leave no track usable. */
    boolean k(long j, int i);

    /** Whether track i is excluded at time j. */
    boolean d(long j, int i);

    void g(boolean z);

    int t(List list, long j);

    gi2 h(int i);

    int j(int i);

    lh7 b();

    int u(int i);

    int length();

    void i();

    void l();

    void p(float f);

    void e();

    int m();

    gi2 n();

    /** The reason for the current selection (getSelectionReason). */
    int o();

    /** The data of the current selection (getSelectionData). */
    Object q();

    /** Updates the selected track from the playback and buffered positions, the queue and the next chunks (updateSelectedTrack). */
    void a(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] mediaChunkIterators);
}
