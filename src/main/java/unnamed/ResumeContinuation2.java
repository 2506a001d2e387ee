package unnamed;

import java.util.Iterator;

import kotlinx.coroutines.sync.Mutex;

/**
 * Suspend state for LibraryStore.flushPendingFavorites (the pending likes drained); the fields carry its locals and resume point
 * across suspensions.
 */
public final class ResumeContinuation2 extends ContinuationBase {
    public Mutex pendingJob;
    public boolean started;
    public Object result;
    public int label;
    public Object scratch;
    public Iterator iterator;
    public Object current;
    public Object previous;
    public final LibraryStore owner;

    public ResumeContinuation2(LibraryStore libraryStore, ContinuationBase continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, leaving the lower bits of label as
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushPendingFavorites(this);
    }
}
