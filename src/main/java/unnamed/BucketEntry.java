package unnamed;

/**
 * A remembered scroll position of a list, kept in TokenBucketRegistry under the list's key: the
 * first visible item and its offset.
 */
public class BucketEntry {
    public final int first;
    public final int second;

    public BucketEntry(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
