/*
 * Resume state for LibraryStore.loadLists: on resumption it stores the result, sets the sign bit
 * of resumeFlags and calls loadLists again with itself, keeping current and items between calls.
 */
package unnamed;

import java.util.List;

public final class ListResumeState extends ContinuationBase {
    public LibraryStore current;
    public List items;
    public Object result;
    public final LibraryStore owner;
    public int resumeFlags;

    public ListResumeState(LibraryStore libraryStore, ContinuationBase continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadLists(this);
    }
}
