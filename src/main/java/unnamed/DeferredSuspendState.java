/*
 * Stores the locals and resume point of LibraryStore.fetchPage between suspensions. invokeSuspend
 * saves the resumed value, sets the top bit of resumeFlags and calls fetchPage again with this
 * state as its continuation.
 */
package unnamed;

public final class DeferredSuspendState extends jh1 {
    public final LibraryStore owner;
    public Object savedW;
    public Object savedX;
    public int resumeFlags;
    public Object savedY;
    public Object savedZ;
    public Object result;
    public int depth;
    public short phase;
    public short step;

    public DeferredSuspendState(LibraryStore libraryStore, jh1 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, 0, 0, 0, this);
    }
}
