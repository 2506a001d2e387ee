/*
 * Continuation for LibraryStore.queryPlaylists: on resume it saves the result and calls back in
 * with itself.
 */
package unnamed;

public final class ResumeContinuation8 extends jh1 {
    public int continuationState;
    public Object firstArg;
    public Object secondArg;
    public Object result;
    public final LibraryStore owner;

    public ResumeContinuation8(LibraryStore libraryStore, jh1 completion) {
        super(completion);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.queryPlaylists(null, null, false, 0, this);
    }
}
