package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stands in for the Compose runtime's Flow.collectAsState under the name FlowCollect (see FlowStates). */
public final class FlowCollect {
    private FlowCollect() {
    }

    public static <T> wm4<T> collectAsState(Object flow, T initial, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FlowStates.collect(flow, initial, EmptyCoroutineContext.INSTANCE, composer);
    }
}
