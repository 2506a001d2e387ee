package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands in for the Compose runtime's StateFlow.collectAsState and snapshotFlow under the name
 * StateFlows.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static wm4<Object> collectAsState(Object flow, androidx.compose.runtime.Composer composer) {
        return FlowStates.collect(flow, ((StateFlow<?>) flow).getValue(), EmptyCoroutineContext.INSTANCE, composer);
    }

    /** snapshotFlow: a flow of what read gives, again whenever a state it read changes. */
    public static <T> Flow<T> observe(Function0<? extends T> read) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(read);
    }
}
