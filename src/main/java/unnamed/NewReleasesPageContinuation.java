/*
 * Holds continuation state for LibraryStore.loadPage. invokeSuspend stores the resumed value and
 * sets the sign bit of flags. It then calls loadPage again with 0L and this object. Other fields
 * are left for loadPage.
 */
package unnamed;

import music.aoi.shared.api.NewReleasesPageDto;

public final class NewReleasesPageContinuation extends Continuation2 {
    public long savedLong;
    public final LibraryStore coroutineScope;
    public int flags;
    public NewReleasesPageDto page;
    public int label;
    public Object resultValue;
    public Object savedState;
    public Object savedItem;
    public LibraryStore scope;

    public NewReleasesPageContinuation(LibraryStore librarystore, Continuation2 continuation) {
        super(continuation);
        this.coroutineScope = librarystore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets only the sign bit, so the other bits of flags are kept.
        this.flags |= Integer.MIN_VALUE;
        return this.coroutineScope.loadPage(0L, this);
    }
}
