package unnamed;

/**
 * Stands in for androidx.paging's LoadState (not served) under the name the merged code uses: the
 * state of one load direction, with whether the end of the data was reached.
 */
public abstract class PagingLoadState {
    public final boolean endOfPaginationReached;

    public PagingLoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
