package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stands in for kotlinx.coroutines' terminal flow operators under the name the code uses; the served ones do the work. */
public final class FlowTerminals {
    private FlowTerminals() {}

    /** The flow's first value (Flow.first), suspending until it comes. */
    public static Object firstValue(Flow flow, Continuation continuation) { return FlowKt.first(flow, continuation); }
}
