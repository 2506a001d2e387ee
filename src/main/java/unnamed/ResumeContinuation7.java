/*
 * Continuation that, when resumed, stores the result, flags its label and calls
 * LibraryStore.refresh again with false and itself. This class only sets result and label; its
 * other public fields are left for refresh to fill and read.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation7 extends ContinuationBase {
    public boolean flag;
    public String savedName;
    public List savedItems;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public LibraryStore savedOwner;
    public Object savedSeventh;
    public Object result;
    public int label;
    public final LibraryStore owner;

    public ResumeContinuation7(LibraryStore viewModelVar, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.owner = viewModelVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, and refresh receives this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
