/*
 * Holds one suspended runHostLoop call of ListenTogetherController. Its fields keep that call's
 * locals across suspension, and resuming stores the value and calls runHostLoop again with this
 * same object.
 */
package unnamed;

public final class PagedContinuation extends ContinuationBase {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;
    public Object seventhArg;
    public Object eighthArg;
    public int intA;
    public int intB;
    public int intC;
    public boolean flagA;
    public long longA;
    public long longB;
    public long longC;
    public long longD;
    public long longE;
    public boolean flagB;
    public boolean flagC;
    public Object result;
    public int label;
    public final ListenTogetherController owner;

    public PagedContinuation(ListenTogetherController listenTogetherController, ContinuationBase completion) {
        super(completion);
        this.owner = listenTogetherController;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit before re-entry; the low bits that mark the resume point are left as
        // they were.
        this.label |= 0x80000000;
        this.owner.runHostLoop(null, this);
        return ti1.COROUTINE_SUSPENDED;
    }
}
