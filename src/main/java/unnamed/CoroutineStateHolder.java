/*
 * Saves the locals and resume label of a suspended reportReady call; on resumption it stores the
 * result, flags the label and calls reportReady again with itself as the continuation.
 */
package unnamed;

public final class CoroutineStateHolder extends ContinuationBase {
    public Object savedFourth;
    public Object result;
    public int label;
    public String savedString;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public final ListenTogetherController controller;

    public CoroutineStateHolder(ListenTogetherController listenTogetherController, ContinuationBase continuationBase) {
        super(continuationBase);
        this.controller = listenTogetherController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        this.controller.reportReady(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
