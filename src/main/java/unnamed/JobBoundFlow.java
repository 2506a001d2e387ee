/*
 * Flow wrapper holding an upstream and a Job. Item reads and collection go to the upstream, while
 * fusing with a new context, capacity and overflow policy is delegated to SharedFlowFusion with
 * this wrapper as the source.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class JobBoundFlow implements PlaylistItems, Flow, SharedFlowFactory {
    public final ErrorReporter2 upstream;
    private final Job job;

    public JobBoundFlow(ErrorReporter2 errorReporter2, Job job) {
        this.upstream = errorReporter2;
        this.job = job;
    }

    @Override
    public final List getItems() {
        return this.upstream.getItems();
    }

    @Override
    public final Object collect(FlowCollector flowCollector2, Continuation continuation) {
        this.upstream.collect(flowCollector2, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow derive(CoroutineContext coroutineContext, int i, BufferOverflow suspendTransform) {
        // This wrapper, not the upstream, is handed to the fusion, so the fused flow still
        // collects through collect above.
        return SharedFlowFusion.fuse(this, coroutineContext, i, suspendTransform);
    }
}
