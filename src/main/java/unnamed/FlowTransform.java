/*
 * A Flow whose collect uses the kind byte to pick one of two strategies. It either merges the
 * upstream with a second flow through a three-argument transform, or collects the upstream through
 * a wrapping collector that also gets arg as storage and a one-argument transform.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowTransform implements Flow {
    public final Object arg;
    public final kotlin.Function transform;
    public final Flow upstream;

    public final byte kind;

    public FlowTransform(Flow upstream, Object arg, kotlin.Function transform, byte kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.arg = arg;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object obj;
        Object result;
        byte kind = this.kind;
        Object result2 = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Function transform = this.transform;
        Object obj2 = this.arg;
        Flow upstream = this.upstream;
        // kind 0 combines the upstream with the flow held in arg; any other kind wraps the collector
        switch (kind) {
            case 0:
                // For kind 0, arg must be a Flow, or this cast fails during collection.
                Flow[] flowArr = {upstream, (Flow) obj2};
                // MergeTransform receives the transform as a Function3, so for kind 0 the
                // transform must have that type as well.
                result = ContextHelper.collectMerged(collector, continuation, DefaultHandler.DEFAULT, new MergeTransform((byte) 1, (Function3) transform, null), flowArr);
                // A COROUTINE_SUSPENDED result is passed back so the caller suspends; any other
                // value is replaced with Unit to signal completion.
                result = result == coroutineSingletons ? result : result2;
                break;
            default:
                // Other kinds need arg to be a Storage and transform to be a Function1, or these
                // casts fail when collection starts.
                obj = upstream.collect(new MultiModeCollector(collector, (Storage) obj2, (Function1) transform, (byte) 7), continuation);
                result = obj == coroutineSingletons ? obj : result2;
                break;
        }
        return result;
    }
}
