/*
 * Holds the saved key, start time and account of LibraryStore.prependPagingCache between
 * suspensions. invokeSuspend stores the resumed value, sets the top bit of resumeFlags and calls
 * prependPagingCache again with this state.
 */
package unnamed;

public final class SessionSuspendState extends jh1 {
    public final LibraryStore owner;
    public Object lastResult;
    public int resumeFlags;
    public String key;
    public long startTime;
    public TrackItem account;

    public SessionSuspendState(LibraryStore libraryStore, jh1 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.prependPagingCache(null, null, false, this);
    }
}
