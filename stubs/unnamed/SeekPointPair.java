package unnamed;

/** Stands in for media3's SeekMap.SeekPoints (not served): the seek points around a time, both the same when exact. */
public final class SeekPointPair {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPointPair(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
