/*
 * Suspension state for LibraryStore.refreshFamilyInfo: invokeSuspend stores the resumed value in
 * result, sets the top bit of resumeFlags, then calls refreshFamilyInfo again with this
 * continuation.
 */
package unnamed;

public final class LoaderContinuation extends ContinuationBase {
    public final LibraryStore source;
    public LibraryStore repository;
    public Object result;
    public int resumeFlags;

    public LoaderContinuation(LibraryStore libraryStore, ContinuationBase continuationBase) {
        super(continuationBase);
        this.source = libraryStore;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.refreshFamilyInfo(this);
    }
}
