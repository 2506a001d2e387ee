/*
 * Resumption state for KindFlow.collect: the spilled fields and label carry locals and progress
 * across suspension. invokeSuspend records the result, sets the top bit of label and re-enters
 * collect with a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends jh1 {
    public Object spilledSecond;
    public Object spilledThird;
    public Object result;
    public int label;
    public Object spilledFirst;
    public final KindFlow flow;

    public CollectContinuation3(KindFlow kindFlow, Continuation continuation) {
        super(continuation);
        this.flow = kindFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
