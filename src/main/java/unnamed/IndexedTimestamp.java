/*
 * Immutable index and timestamp pair; the constructor takes the timestamp first, then the index.
 */
package unnamed;

public final class IndexedTimestamp {
    public final int index;
    public final long timestamp;

    public IndexedTimestamp(long timestamp, int index) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
