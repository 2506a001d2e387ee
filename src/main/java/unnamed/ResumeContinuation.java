/*
 * Continuation for LibraryStore.ensureThrough whose fields keep that method's intermediate values
 * between suspensions; invokeSuspend stores the resumed value, sets the top bit of label, and
 * re-enters ensureThrough with null, zero arguments and itself.
 */
package unnamed;

import java.io.Serializable;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public Object receiver;
    public Object first;
    public Object second;
    public Object third;
    public int tempE;
    public Object tempB;
    public Object tempC;
    public byte tempF;
    public Object tempD;
    public Object result;
    public int tempG;
    public Serializable holder;
    public int tempH;
    public final LibraryStore owner;

    public ResumeContinuation(LibraryStore owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.ensureThrough(null, 0, 0, this);
    }
}
