/*
 * Continuation for LibraryStore.uploadProfileAvatar. It holds two saved arguments, the latest
 * result and the label bits, and re-enters that method when resumed.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationBase {
    public int labelBits;
    public Object firstArg;
    public Object secondArg;
    public Object result;
    public final LibraryStore owner;

    public ResumeContinuation6(LibraryStore libraryStore, ContinuationBase cb) {
        super(cb);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the method reads its arguments from
        // this object rather than from the null arguments passed here.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.uploadProfileAvatar(null, null, this);
    }
}
