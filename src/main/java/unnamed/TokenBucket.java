package unnamed;

/**
 * The entry TokenBucketRegistry.register stores: a scroll position (first visible item index and
 * its offset) that readers take as a BucketEntry.
 */
public final class TokenBucket extends BucketEntry {
    public TokenBucket(int index, int offset) {
        super(index, offset);
    }

    public final int getIndex() {
        return first;
    }

    public final int getOffset() {
        return second;
    }
}
