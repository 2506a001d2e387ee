/*
 * Resumption state for LibraryStore.searchImportedTracks: the saved fields keep values across
 * suspension, and invokeSuspend re-enters that method with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation2 {
    public Object savedA;
    public Object savedB;
    public Object savedC;
    public Object savedD;
    public Object savedE;
    public Object savedF;
    public Object savedG;
    public Object result;
    public int resultFlags;
    public Object savedW;
    public Object savedX;
    public Object savedY;
    public Object savedZ;
    public final LibraryStore owner;

    public SuspendContinuation8(LibraryStore libraryStore, Continuation2 continuation2) {
        super(continuation2);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of resultFlags, keeping the lower bits, after storing the result
        // that searchImportedTracks receives through this object.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.searchImportedTracks(null, null, null, null, this);
    }
}
