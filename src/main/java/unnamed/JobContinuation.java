package unnamed;

/**
 * Keeps the state of saveTrackToLibrary (LibraryStore.setFavorite) across suspension. The saved fields hold its locals, and
 * label holds the resume point.
 */
public final class JobContinuation extends ContinuationBase {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public final LibraryStore store;
    public int label;
    public Object result;

    public JobContinuation(LibraryStore libraryStore, ContinuationBase continuationBase) {
        super(continuationBase);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspended call picks up its saved state
        this.label |= Integer.MIN_VALUE;
        // The other arguments are passed as null; on resume the call reads its state from this
        // continuation.
        return this.store.setFavorite(null, null, this);
    }
}
